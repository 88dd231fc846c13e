// Stand-in for the game's start (Main), written from the mod's callers: loads the mod the way NeoForge does, once per
// JVM, then opens a world on a game directory and plays it through the client. main(args) boots on args[0] or ./run,
// ticks once (what happens is printed as it happens), prints what the mod registered and exits; tests call boot(dir)
// and drive the Game it returns.
package net.minecraft.client.main;

import java.io.IOException;
import java.io.PrintStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.fml.event.lifecycle.ParallelDispatchEvent;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Main {
	private static final String PACKAGE = "net.mcreator.blockball";
	private static String modId;
	/** Creative tab contents as built at load: the tab's own items, then those added by BuildCreativeModeTabContentsEvent. */
	private static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TAB_CONTENTS = new LinkedHashMap<>();

	static {
		// The event bus logs through log4j's API; without an implementation, its simple logger is the quiet choice.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	public static void main(String[] args) {
		Game game = boot(Path.of(args.length > 0 ? args[0] : "run"));
		game.tick();
		printRegistered(game, System.out);
	}

	/**
	 * Opens the world in gameDir/saves/world (its saved data is read back if it was saved before) with player "Dev" on the
	 * client. The mod is loaded on the first boot only: registries, buses and subscribers then serve every later boot.
	 */
	public static synchronized Game boot(Path gameDir) {
		FMLPaths.loadAbsolutePaths(gameDir);
		if (modId == null)
			loadMod();
		return new Game(gameDir.resolve("saves").resolve("world"));
	}

	private static void loadMod() {
		List<Class<?>> classes = modClasses();
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
		IEventBus modBus = BusBuilder.builder().build();
		ModContainer container = new ModContainer(modClass.getAnnotation(Mod.class).value(), modBus);
		ModList.get().add(container);
		try {
			modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot construct " + modClass, e);
		}
		// Subscribers go on both buses; each event is posted on one bus only, so each handler runs once.
		for (Class<?> c : classes) {
			if (c.isAnnotationPresent(EventBusSubscriber.class)) {
				modBus.register(c);
				NeoForge.EVENT_BUS.register(c);
			}
		}
		postWithWork(modBus, new FMLConstructModEvent());
		List<Registry<?>> registries = new ArrayList<>(List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.ITEM));
		for (Registry<?> registry : BuiltInRegistries.REGISTRY)
			if (!registries.contains(registry))
				registries.add(registry);
		registries.add(NeoForgeRegistries.ATTACHMENT_TYPES);
		for (Registry<?> registry : registries)
			modBus.post(new RegisterEvent(registry.key(), registry));
		Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new HashMap<>();
		modBus.post(new EntityAttributeCreationEvent(attributes));
		attributes.forEach(DefaultAttributes::put);
		postWithWork(modBus, new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		for (Identifier id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet())
			TAB_CONTENTS.put(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id), new ArrayList<>(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id).getDisplayItems()));
		TAB_CONTENTS.put(CreativeModeTabs.BUILDING_BLOCKS, new ArrayList<>());
		TAB_CONTENTS.forEach((key, items) -> modBus.post(new BuildCreativeModeTabContentsEvent(key, items)));
		// The client's part of loading.
		modBus.post(new RegisterKeyMappingsEvent(Minecraft.getInstance().options));
		modBus.post(new RegisterMenuScreensEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new EntityRenderersEvent.AddLayers());
		modBus.post(new RegisterRenderStateModifiersEvent());
		modId = container.getModId();
	}

	private static void postWithWork(IEventBus bus, ParallelDispatchEvent event) {
		bus.post(event);
		event.runEnqueuedWork();
	}

	/** The classes of the mod's package in the classpath root (folder or jar) that holds its @Mod class. */
	private static List<Class<?>> modClasses() {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			for (URL url : Collections.list(loader.getResources(PACKAGE.replace('.', '/')))) {
				List<Class<?>> classes = new ArrayList<>();
				for (String name : classNames(url))
					classes.add(Class.forName(name, false, loader));
				if (classes.stream().anyMatch(c -> c.isAnnotationPresent(Mod.class)))
					return classes;
			}
		} catch (IOException | URISyntaxException | ClassNotFoundException e) {
			throw new IllegalStateException("Cannot scan the mod's classes", e);
		}
		throw new IllegalStateException("No @Mod class in package " + PACKAGE);
	}

	private static List<String> classNames(URL url) throws IOException, URISyntaxException {
		Path dir;
		try {
			dir = Path.of(url.toURI());
		} catch (FileSystemNotFoundException e) {
			FileSystems.newFileSystem(url.toURI(), Map.of());
			dir = Path.of(url.toURI());
		}
		Path packageDir = dir;
		try (Stream<Path> files = Files.walk(dir)) {
			return files.filter(f -> f.toString().endsWith(".class")).map(f -> {
				List<String> parts = new ArrayList<>();
				packageDir.relativize(f).forEach(p -> parts.add(p.toString()));
				String name = PACKAGE + "." + String.join(".", parts);
				return name.substring(0, name.length() - ".class".length());
			}).toList();
		}
	}

	/** Prints what the mod registered: registry entries in its namespace, creative tabs, commands and key mappings. */
	public static void printRegistered(Game game, PrintStream out) {
		out.println("Registered by " + modId + ":");
		printIds(out, "blocks", BuiltInRegistries.BLOCK);
		printIds(out, "items", BuiltInRegistries.ITEM);
		printIds(out, "entity types", BuiltInRegistries.ENTITY_TYPE);
		printIds(out, "block entity types", BuiltInRegistries.BLOCK_ENTITY_TYPE);
		printIds(out, "menus", BuiltInRegistries.MENU);
		printIds(out, "sounds", BuiltInRegistries.SOUND_EVENT);
		printIds(out, "stats", BuiltInRegistries.CUSTOM_STAT);
		printIds(out, "attachment types", NeoForgeRegistries.ATTACHMENT_TYPES);
		out.println("  creative tabs:");
		TAB_CONTENTS.forEach((key, items) -> {
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(key.identifier());
			out.println("    " + key.identifier() + (tab == null ? "" : " \"" + tab.getDisplayName().getString() + "\"") + ": "
					+ items.stream().map(s -> String.valueOf(BuiltInRegistries.ITEM.getKey(s.getItem()))).collect(Collectors.joining(", ")));
		});
		out.println("  commands: " + game.server.getCommands().getDispatcher().getRoot().getChildren().stream().map(n -> "/" + n.getName()).collect(Collectors.joining(", ")));
		List<String> keys = new ArrayList<>();
		for (KeyMapping mapping : Minecraft.getInstance().options.keyMappings)
			keys.add(mapping.getName());
		out.println("  key mappings: " + String.join(", ", keys));
	}

	private static void printIds(PrintStream out, String what, Registry<?> registry) {
		List<String> ids = registry.keySet().stream().filter(id -> id.toString().startsWith(modId + ":")).map(Identifier::toString).toList();
		out.println("  " + what + " (" + ids.size() + "): " + String.join(", ", ids));
	}
}
