// Stand-in for Forge's mod loading.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.net.URI;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class ModLoader {
    public static final IEventBus FORGE_BUS = new IEventBus();

    // Loads the mod named in META-INF/mods.toml and returns what each creative tab received.
    public static Map<ResourceLocation, List<Item>> load(Path gameDir) throws Exception {
        ClassLoader classLoader = ModLoader.class.getClassLoader();
        URI modsToml = classLoader.getResource("META-INF/mods.toml").toURI();
        String modId = new TomlParser().parse(modsToml.toURL()).<List<Config>>get("mods").get(0).get("modId");
        String jar = modsToml.getSchemeSpecificPart();
        Path root = modsToml.getScheme().equals("jar")
            ? FileSystems.newFileSystem(Path.of(URI.create(jar.substring(0, jar.indexOf("!/"))))).getPath("/")
            : Path.of(modsToml).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, classLoader));
            }
        }

        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        ModLoadingContext.current = context;
        IEventBus modBus = context.getModEventBus();
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) c.getDeclaredConstructor().newInstance();
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : FORGE_BUS).register(c);
            }
        }
        context.configs.forEach((spec, type) -> {
            Path file = gameDir.resolve("config/" + modId + "-" + type.name().toLowerCase() + ".toml");
            // A missing file leaves every value at its default and no file is created, whereas
            // Forge writes a file of defaults.
            spec.load(Files.exists(file) ? new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR) : null);
        });
        // Only these four registries get a RegisterEvent, in this order, whereas Forge posts one
        // for every registry.
        List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES)
            .forEach(registry -> modBus.post(new RegisterEvent(registry)));
        Map<ResourceLocation, List<Item>> tabs = new HashMap<>();
        // Only these two tabs are filled, whereas Forge posts the event for every creative tab.
        for (ResourceLocation tab : List.of(CreativeModeTabs.BUILDING_BLOCKS, CreativeModeTabs.f_256791_)) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
            modBus.post(event);
            tabs.put(tab, event.items());
        }
        modBus.post(new FMLClientSetupEvent());
        return tabs;
    }
}
