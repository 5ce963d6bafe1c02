/*
 * Example host: does for the mod what FML, the server and the client do in a real game, over the
 * stand-in in stubs/. It constructs the @Mod class, registers its event subscribers, fires the
 * registry, setup and renderer events, runs the data generators, and starts a world: it loads the
 * server config and the mod's data (tags and recipes) and fires the level load. The README's
 * commands and the tests use it.
 */
package com.norvodex.guildedarrows.example;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import com.norvodex.guildedarrows.GuildedArrows;
import com.norvodex.guildedarrows.SetUp.ModFletchingTableRecipes;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import mezz.jei.api.JeiPlugin;
import mezz.jei.library.JeiRegistrations;
import net.minecraft.client.Minecraft;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class ExampleHost
{
    /** The order in which the registries are fired: blocks before the items that place them. */
    private static final List<String> REGISTRY_ORDER = List.of("sound_event", "block", "entity_type", "item", "menu",
            "recipe_type", "recipe_serializer", "creative_mode_tab", "villager_profession");

    private static ExampleHost loaded;

    public final IEventBus modBus = new EventBus();
    public final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
    public final Level serverLevel = new Level(false);
    public final Level clientLevel = new Level(true);
    public JeiRegistrations jei;
    private final Path classes;
    private final List<Class<?>> modClasses;
    private boolean worldStarted;

    private ExampleHost() throws IOException, URISyntaxException
    {
        Path codeSource = Path.of(GuildedArrows.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        classes = Files.isDirectory(codeSource) ? codeSource : FileSystems.newFileSystem(codeSource).getPath("/");
        modClasses = modClasses();
    }

    /** Loads the mod once per JVM, as FML does at game start, on a physical client. */
    public static synchronized ExampleHost load() throws Exception
    {
        if (loaded != null) return loaded;
        ExampleHost host = new ExampleHost();
        // Minecraft's bootstrap: the vanilla registries are filled before any mod loads.
        for (Class<?> vanilla : List.of(SoundEvents.class, Blocks.class, Items.class, EntityType.class, VillagerProfession.class))
            Class.forName(vanilla.getName(), true, vanilla.getClassLoader());
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(host.modBus));
        ModLoadingContext.set(new ModLoadingContext(GuildedArrows.MODID));
        new GuildedArrows();
        for (Class<?> type : host.modClasses)
        {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
                subscriber.bus().bus().get().register(type);
        }
        for (String name : REGISTRY_ORDER)
            host.modBus.post(new RegisterEvent(ForgeRegistry.byKey(ResourceKey.createRegistryKey(new ResourceLocation(name)))));
        host.modBus.post(new FMLCommonSetupEvent());
        host.modBus.post(host.renderers);
        loaded = host;
        return host;
    }

    /** Loads the mod and starts its world in the given folder, once per JVM. */
    public static synchronized ExampleHost start(Path worldFolder) throws Exception
    {
        ExampleHost host = load();
        if (host.worldStarted) return host;
        host.worldStarted = true;
        host.loadServerConfig(worldFolder);
        host.loadData();
        Minecraft.m_91087_().f_91073_ = host.clientLevel;
        // The client's language: every en_us.json of the mod's assets.
        for (Path file : jsonFiles(host.classes.resolve("assets")))
            if (file.endsWith("lang/en_us.json"))
                try (Reader reader = Files.newBufferedReader(file))
                {
                    JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> MutableComponent.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
                }
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(host.serverLevel));
        host.jei = JeiRegistrations.load(host.modClasses.stream().filter(c -> c.isAnnotationPresent(JeiPlugin.class)).toList());
        return host;
    }

    /** Loads serverconfig/guildedarrows-server.toml of the world folder, writing the defaults when it is absent. */
    public void loadServerConfig(Path worldFolder)
    {
        for (ModConfig config : ModLoadingContext.get().getConfigs())
            if (config.getType() == ModConfig.Type.SERVER) config.load(worldFolder.resolve("serverconfig"));
    }

    /** Loads the mod's data/ folder, as a server does: tags into tag membership, recipes through their codecs. */
    public void loadData() throws IOException
    {
        Path data = classes.resolve("data");
        for (Path file : jsonFiles(data))
        {
            Path relative = data.relativize(file);
            String namespace = relative.getName(0).toString();
            String kind = relative.getName(1).toString();
            String path = relative.subpath(2, relative.getNameCount()).toString().replace('\\', '/').replaceAll("\\.json$", "");
            JsonElement json;
            try (Reader reader = Files.newBufferedReader(file)) { json = JsonParser.parseReader(reader); }
            if (kind.equals("tags") && path.startsWith("items/"))
            {
                TagKey<?> tag = ItemTags.create(new ResourceLocation(namespace, path.substring(6)));
                for (JsonElement value : json.getAsJsonObject().getAsJsonArray("values"))
                    tag.values.add(ForgeRegistries.ITEMS.getValue(new ResourceLocation(value.getAsString())));
            }
            else if (kind.equals("recipes"))
            {
                ResourceLocation id = new ResourceLocation(namespace, path);
                RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(
                        new ResourceLocation(json.getAsJsonObject().get("type").getAsString()));
                Recipe<?> recipe = serializer.m_292673_().parse(JsonOps.INSTANCE, json).getOrThrow(false, message -> {});
                serverLevel.recipeManager.add(new RecipeHolder<>(id, recipe));
                clientLevel.recipeManager.add(new RecipeHolder<>(id, recipe));
            }
        }
    }

    /** Runs the data generators, as Forge's data run does, writing into the output folder. */
    public void generateData(Path output)
    {
        DataGenerator generator = new DataGenerator(new PackOutput(output));
        modBus.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(null), true, new ExistingFileHelper(List.of(), false)));
        generator.run();
    }

    private List<Class<?>> modClasses() throws IOException
    {
        try (Stream<Path> files = Files.walk(classes.resolve("com/norvodex/guildedarrows")))
        {
            return files.filter(p -> p.toString().endsWith(".class")).map(p -> {
                String name = classes.relativize(p).toString().replace('/', '.').replace('\\', '.').replaceAll("\\.class$", "");
                try { return Class.forName(name, false, GuildedArrows.class.getClassLoader()); }
                catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
            }).<Class<?>>map(c -> c).toList();
        }
    }

    private static List<Path> jsonFiles(Path folder) throws IOException
    {
        if (!Files.isDirectory(folder)) return List.of();
        try (Stream<Path> files = Files.walk(folder)) { return files.filter(p -> p.toString().endsWith(".json")).sorted().toList(); }
    }

    /**
     * No argument, or a world folder: starts the mod and prints what it registered.
     * "data FOLDER": runs the data generators into FOLDER.
     */
    public static void main(String[] args) throws Exception
    {
        if (args.length == 2 && args[0].equals("data"))
        {
            load().generateData(Path.of(args[1]));
            System.out.println("Data generated into " + Path.of(args[1]).toAbsolutePath());
            return;
        }
        ExampleHost host = start(Path.of(args.length > 0 ? args[0] : "run"));
        for (String name : REGISTRY_ORDER)
        {
            ForgeRegistry<?> registry = ForgeRegistry.byKey(ResourceKey.createRegistryKey(new ResourceLocation(name)));
            registry.getKeys().stream().filter(id -> id.getNamespace().equals(GuildedArrows.MODID)).map(ResourceLocation::toString).sorted()
                    .forEach(id -> System.out.println(name + ": " + id));
        }
        DispenserBlock.DISPENSER_REGISTRY.keySet().stream().map(ForgeRegistries.ITEMS::getKey)
                .filter(id -> id.getNamespace().equals(GuildedArrows.MODID)).map(ResourceLocation::toString).sorted()
                .forEach(id -> System.out.println("dispenser behaviour: " + id));
        System.out.println("fletching recipes loaded: "
                + host.serverLevel.recipeManager.m_44013_(ModFletchingTableRecipes.FLETCHING_TABLE_RECIPE).size());
    }
}
