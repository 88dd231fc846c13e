// Stand-in for the game's GameProfile, written from the mod's callers.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID id, String name) {
}
