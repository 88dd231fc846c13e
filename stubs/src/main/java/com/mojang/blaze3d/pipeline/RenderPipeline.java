// Stand-in for the game's RenderPipeline, written from the mod's callers.
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String location) {
}
