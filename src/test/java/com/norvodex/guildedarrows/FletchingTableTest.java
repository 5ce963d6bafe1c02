/*
 * Exercises the fletching table end to end. It covers recipe type and serializer registration,
 * slot-ordered matching, JSON decoding with a network round trip, and opening the menu by using
 * the block. It also covers crafting and shift-click moves in the menu, the screen's texture draw,
 * the arrow entity renderers and the JEI category. Recipes from the shared host's server level are
 * copied into one private level whose origin holds the table. Tests that move away from or break
 * the table restore things before returning, because later tests open it at the same position.
 */
package com.norvodex.guildedarrows;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import com.norvodex.guildedarrows.Menus.FletchingTableMenu;
import com.norvodex.guildedarrows.Recipe.FletchingTable.FletchingTableRecipe;
import com.norvodex.guildedarrows.Screens.FletchingTableScreen;
import com.norvodex.guildedarrows.SetUp.ModFletchingTableRecipes;
import com.norvodex.guildedarrows.SetUp.ModMenus;
import com.norvodex.guildedarrows.compat.jei.FletchingTableRecipeCategory;
import com.norvodex.guildedarrows.example.ExampleHost;

import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mezz.jei.library.JeiRegistrations;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FletchingTableTest
{
    /**
     * Used for both the recipe type and the serializer registry lookups.
     */
    static final ResourceLocation ID = new ResourceLocation("guildedarrows", "fletching_table");
    /**
     * The screen texture, checked both in the screen draw and as the source of the JEI background.
     */
    static final ResourceLocation SCREEN = new ResourceLocation("guildedarrows", "textures/gui/fletching_table_screen.png");
    /**
     * Where boot places the table block.
     */
    static final BlockPos POS = new BlockPos(0, 0, 0);
    static ExampleHost host;
    static Level lvl;

    @BeforeAll
    static void boot() throws Exception
    {
        host = ExampleHost.start(Path.of("target/test-world"));
        // A fresh level with the loaded recipes: the table's block changes touch no shared level.
        lvl = new Level(false);
        host.serverLevel.recipeManager.m_44013_(ModFletchingTableRecipes.FLETCHING_TABLE_RECIPE).forEach(lvl.recipeManager::add);
        lvl.m_46597_(POS, Blocks.f_50622_.m_49966_());
    }

    static ItemStack st(Item item, int n) { return new ItemStack(item, n); }

    /**
     * Builds a three-slot container in the order fletching, shaft, arrowhead. Fewer than three
     * stacks throws ArrayIndexOutOfBoundsException.
     */
    static SimpleContainer cont(ItemStack... stacks)
    {
        var c = new SimpleContainer(3);
        for (int i = 0; i < 3; i++) c.m_6836_(i, stacks[i]);
        return c;
    }

    static FletchingTableRecipe recipe(String name)
    {
        // orElseThrow fails the test when the id is not loaded; the cast is needed because the
        // lookup returns a holder of any recipe.
        return (FletchingTableRecipe) host.serverLevel.recipeManager.byKey(new ResourceLocation("guildedarrows", name)).orElseThrow().f_291008_();
    }

    static JsonElement json(String path) throws Exception
    {
        // A missing resource leaves the stream null, and the reader then fails with a
        // NullPointerException.
        try (var r = new InputStreamReader(FletchingTableTest.class.getResourceAsStream(path))) { return JsonParser.parseReader(r); }
    }

    /**
     * Lists the items of the ingredient's stacks, in their order.
     */
    static List<Item> items(Ingredient in) { return Arrays.stream(in.m_43908_()).map(ItemStack::m_41720_).toList(); }

    /**
     * Posts a main-hand right click on the position and returns the player's open menu afterwards.
     * Casting null stays null, so a click that opens nothing returns null.
     */
    static FletchingTableMenu open(ServerPlayer p, BlockPos pos)
    {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(p, InteractionHand.MAIN_HAND, pos, null));
        return (FletchingTableMenu) p.f_36096_;
    }

    static void fill(FletchingTableMenu m, Item... inputs)
    {
        // Puts two of each input into menu slots 0 to 2, so one craft leaves one of each behind.
        for (int i = 0; i < 3; i++) m.f_38839_.get(i).m_5852_(st(inputs[i], 2));
    }

    static void assertStack(Item item, int count, ItemStack stack)
    {
        // Compares item and count as one string so a failure shows both.
        assertEquals(item + " x" + count, stack.m_41720_() + " x" + stack.m_41613_());
    }

    @Test
    void recipeMatchesSlotsInOrderAndKeepsTheFletchingTag()
    {
        FletchingTableRecipe r = recipe("arrow");
        assertSame(ModFletchingTableRecipes.FLETCHING_TABLE_RECIPE, ForgeRegistries.RECIPE_TYPES.getValue(ID));
        assertSame(FletchingTableRecipe.SERIALIZER, ForgeRegistries.RECIPE_SERIALIZERS.getValue(ID));
        ItemStack feather = st(Items.f_42402_, 1);
        // Tags the fletching input; the check below shows the tag is carried onto the assembled
        // result.
        feather.m_41784_().m_128359_("dye", "red");
        var in = cont(feather, st(Items.f_42398_, 1), st(Items.f_42484_, 1));
        assertTrue(r.m_5818_(in, lvl));
        ItemStack out = r.m_5874_(in, lvl.m_9598_());
        assertStack(Items.f_42412_, 4, out);
        assertEquals("red", out.m_41783_().m_128461_("dye"));
        // The recipe's stored result gains no tag, so assembling works on a copy.
        assertNull(r.result.m_41783_(), "assembling copies the result");
        // Swapping the first and third inputs fails to match, because slots are matched in order.
        assertFalse(r.m_5818_(cont(st(Items.f_42484_, 1), st(Items.f_42398_, 1), feather), lvl), "inputs in the wrong order");
    }

    @Test
    void serializerDecodesJsonAndRoundTripsOverTheNetwork() throws Exception
    {
        // Decodes egg_arrow.json from the test classpath through the serializer's codec; a decode
        // error fails the test with its message.
        var r = FletchingTableRecipe.SERIALIZER.m_292673_().parse(JsonOps.INSTANCE, json("/data/guildedarrows/recipes/egg_arrow.json"))
                .getOrThrow(false, e -> fail(e));
        var buf = new FriendlyByteBuf();
        FletchingTableRecipe.SERIALIZER.m_6178_(buf, r);
        var back = FletchingTableRecipe.SERIALIZER.m_8005_(buf);
        // Reading consumed exactly the bytes that writing produced, leaving none over.
        assertEquals(0, buf.readableBytes());
        // The same expectations are applied to the decoded recipe and to its network copy.
        for (FletchingTableRecipe x : List.of(r, back))
        {
            assertEquals(List.of(Items.f_42402_), items(x.fletching));
            assertEquals(List.of(Items.f_42398_), items(x.shaft));
            assertEquals(List.of(Items.f_42521_), items(x.arrowhead));
            assertStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("guildedarrows", "egg_arrow")), 1, x.result);
        }
    }

    @Test
    void usingAFletchingTableOpensItsMenuWhileInReach()
    {
        var p = new ServerPlayer(lvl);
        // The block next to the table is air.
        assertNull(open(p, POS.m_7918_(1, 0, 0)), "using air opens nothing");
        var m = open(p, POS);
        assertSame(ModMenus.FLETCHING_TABLE.get(), m.getType());
        assertEquals("Fletching Table", p.openScreenTitle.getString(), "title from lang");
        assertTrue(m.m_6875_(p));
        // At x 20 the player is out of reach. Moving back isolates the next check to the table's
        // removal.
        p.m_6034_(20, 0, 0);
        assertFalse(m.m_6875_(p), "out of reach");
        p.m_6034_(0, 0, 0);
        // After this check the table is put back for later tests.
        lvl.m_7471_(POS, false);
        assertFalse(m.m_6875_(p), "table gone");
        lvl.m_46597_(POS, Blocks.f_50622_.m_49966_());
    }

    @Test
    void menuCraftsOnlyFromInputsInOrderAndGivesThemBackOnClose()
    {
        var p = new ServerPlayer(lvl);
        var m = open(p, POS);
        fill(m, Items.f_42402_, Items.f_42398_, Items.f_42484_);
        var out = m.f_38839_.get(3);
        assertStack(Items.f_42412_, 4, out.m_7993_());
        // Cleared so only the events raised by taking the result are counted.
        lvl.levelEvents.clear();
        // Taking the result gives 4 arrows and uses one of each input, leaving 1 in each slot.
        assertStack(Items.f_42412_, 4, out.m_150647_(64, 64, p));
        for (int i = 0; i < 3; i++) assertEquals(1, m.f_38839_.get(i).m_7993_().m_41613_());
        // Exactly one level event is raised, with the value 1044.
        assertEquals(List.of(1044), lvl.levelEvents);
        // Wrong order: arrowhead and fletching swapped yields nothing, and nothing can be taken.
        m.f_38839_.get(0).m_5852_(st(Items.f_42484_, 1));
        m.f_38839_.get(2).m_5852_(st(Items.f_42402_, 1));
        assertTrue(out.m_7993_().m_41619_());
        assertTrue(out.m_150647_(64, 64, p).m_41619_());
        // Closing returns the inputs to the player's 36 inventory slots and empties the input
        // slots.
        m.m_6877_(p);
        Set<Item> back = new HashSet<>();
        for (int i = 0; i < 36; i++) back.add(p.m_150109_().m_8020_(i).m_41720_());
        assertTrue(back.containsAll(List.of(Items.f_42402_, Items.f_42398_, Items.f_42484_)));
        for (int i = 0; i < 3; i++) assertTrue(m.f_38839_.get(i).m_7993_().m_41619_());
    }

    @Test
    void shiftClickMovesStacksAsLaidOut()
    {
        var p = new ServerPlayer(lvl);
        var m = open(p, POS);
        var inv = p.m_150109_();
        fill(m, Items.f_42402_, Items.f_42398_, Items.f_42484_);
        // Menu indices: 0 to 2 are the inputs, 3 is the result, 4 to 30 map to inventory 9 to 35,
        // and 31 to 39 map to hotbar 0 to 8. Menu 31 is therefore inventory slot 0.
        inv.m_6836_(0, st(Items.f_42521_, 3));
        // Hotbar (menu 31) to the main inventory, the inputs being full of other items.
        m.m_7648_(p, 31);
        // The inputs hold other items, so the stack goes to the first main-inventory slot,
        // inventory 9.
        assertStack(Items.f_42521_, 3, inv.m_8020_(9));
        // The result goes to the far end of the hotbar and uses one of each input.
        assertStack(Items.f_42412_, 4, m.m_7648_(p, 3));
        assertStack(Items.f_42412_, 4, inv.m_8020_(8));
        assertEquals(1, m.f_38839_.get(0).m_7993_().m_41613_());
        // Arrows like the shown result pass over the result slot to the main inventory.
        m.m_7648_(p, 39);
        assertStack(Items.f_42412_, 4, m.f_38839_.get(3).m_7993_());
        assertStack(Items.f_42412_, 4, inv.m_8020_(10));
        // An input goes back to the first free inventory slot; the result empties.
        m.m_7648_(p, 0);
        assertStack(Items.f_42402_, 1, inv.m_8020_(11));
        assertTrue(m.f_38839_.get(3).m_7993_().m_41619_());
        // The main inventory goes to the inputs first.
        m.m_7648_(p, 4);
        assertStack(Items.f_42521_, 3, m.f_38839_.get(0).m_7993_());
    }

    @Test
    void screenDrawsItsTextureCentred()
    {
        var p = new ServerPlayer(lvl);
        var m = open(p, POS);
        var screen = (FletchingTableScreen) MenuScreens.create(ModMenus.FLETCHING_TABLE.get(), m, p.m_150109_(), p.openScreenTitle);
        // With a 176 by 166 texture, left = (401 - 176) / 2 = 112 by integer division and top =
        // (300 - 166) / 2 = 67.
        screen.init(401, 300);
        GuiGraphics g = new GuiGraphics();
        screen.m_88315_(g, 0, 0, 0);
        // Exactly one blit, covering the whole 176 by 166 region from texture origin 0,0.
        assertEquals(List.of(new GuiGraphics.Blit(SCREEN, 112, 67, 0, 0, 176, 166)), g.blits);
        // The texture file must exist under the mod's assets.
        assertNotNull(getClass().getResource("/assets/guildedarrows/" + SCREEN.m_135815_()));
    }

    @Test
    void eachRendererGivesItsArrowsTextureFromTheModsResources()
    {
        var renderers = host.renderers.getRenderers();
        assertEquals(13, renderers.size());
        Set<ResourceLocation> seen = new HashSet<>();
        renderers.forEach((type, provider) -> {
            EntityRenderer renderer = provider.create(new EntityRendererProvider.Context());
            // The texture is requested for a freshly created entity of each type. The expected
            // path is textures/entity/projectiles/ followed by the type's registry path and .png.
            ResourceLocation tex = renderer.m_5478_(type.m_20615_(lvl));
            String name = EntityType.m_20613_(type).m_135815_();
            assertEquals(new ResourceLocation("guildedarrows", "textures/entity/projectiles/" + name + ".png"), tex);
            assertNotNull(getClass().getResource("/assets/guildedarrows/" + tex.m_135815_()), tex.toString());
            seen.add(tex);
        });
        // Thirteen distinct textures, so no two renderers share one.
        assertEquals(13, seen.size());
    }

    @Test
    void jeiShowsTheFletchingCategoryWithEveryLoadedRecipe()
    {
        var jei = host.jei;
        var type = FletchingTableRecipeCategory.FLETCH_TYPE;
        var category = (FletchingTableRecipeCategory) jei.categories.get(type);
        assertEquals("Fletching", category.getTitle().getString());
        // The background is the 98 by 54 region at 47,16 of the table's screen texture.
        assertEquals(new JeiRegistrations.TextureDrawable(SCREEN, 47, 16, 98, 54), category.getBackground());
        var icon = (JeiRegistrations.IngredientDrawable<?>) category.getIcon();
        assertSame(Blocks.f_50622_.m_5456_(), ((ItemStack) icon.ingredient()).m_41720_());
        assertSame(Blocks.f_50622_.m_5456_(), jei.catalysts.get(type).get(0).m_41720_());
        // Recipes are read from the client level, which is what JEI receives.
        List<Object> loaded = host.clientLevel.recipeManager.m_44013_(ModFletchingTableRecipes.FLETCHING_TABLE_RECIPE)
                .stream().<Object>map(h -> h.f_291008_()).toList();
        assertEquals(13, loaded.size());
        // JEI holds the same recipes, in the same order.
        assertEquals(loaded, jei.recipes.get(type));
        FletchingTableRecipe r = recipe("egg_arrow");
        var layout = new JeiRegistrations.RecipeLayout();
        category.setRecipe(layout, r, null);
        // Fletching sits at the bottom (y 37), the shaft in the middle (y 19) and the arrowhead at
        // the top (y 1), all at x 1. The output is at 77,19, level with the shaft.
        assertEquals(List.of("INPUT 1,37 " + Items.f_42402_, "INPUT 1,19 " + Items.f_42398_, "INPUT 1,1 " + Items.f_42521_,
                "OUTPUT 77,19 " + r.result.m_41720_()),
                layout.slots.stream().map(s -> s.role() + " " + s.x() + "," + s.y() + " " + s.ingredients().get(0).m_41720_()).toList());
    }
}
