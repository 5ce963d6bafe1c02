/*
 * Checks the voice box arrow item on a host started once for the class. The mob voice config is
 * read into MobSoundProvider.MOB_SOUND_MAP when a level loads, and using the item on a mob writes
 * Voice and Name tags to the stack. A fired arrow carries those tags in its persistent data and
 * plays the voice on a hit, and picking the arrow up gives them back. Tests that change
 * ALLOWED_MOB_VOICES restore the previous list in a finally block, because the map is shared by
 * every test. Item use and shots run on fresh Level(false) instances that record sounds and
 * entities; only loadVoices touches the host's server level.
 */
package com.norvodex.guildedarrows;

import static org.junit.jupiter.api.Assertions.*;

import com.norvodex.guildedarrows.Arrow.Item.VoiceBoxArrowItem;
import com.norvodex.guildedarrows.SetUp.Config.ArrowConfigs;
import com.norvodex.guildedarrows.SetUp.ModEntityTypes;
import com.norvodex.guildedarrows.SetUp.ModItems;
import com.norvodex.guildedarrows.SetUp.Providers.MobSoundProvider;
import com.norvodex.guildedarrows.example.ExampleHost;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VoiceBoxArrowTest
{
    /**
     * A sound id, used after the semicolon of a config entry with the mob id before it, and
     * expected back as the Voice tag.
     */
    static final String MOO = "minecraft:entity.cow.ambient";
    static ExampleHost host;
    static VoiceBoxArrowItem item;

    @BeforeAll
    static void boot() throws Exception
    {
        host = ExampleHost.start(Path.of("target/test-world"));
        item = (VoiceBoxArrowItem) ModItems.VOICE_BOX_ARROW.get();
    }

    static void loadVoices(List<String> voices)
    {
        // The list must be set before the event is posted, because the tests expect MOB_SOUND_MAP
        // to be rebuilt from whatever list is set when LevelEvent.Load arrives; setting it
        // afterwards would leave the old map in place.
        ArrowConfigs.ALLOWED_MOB_VOICES.set(voices);
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(host.serverLevel));
    }

    static List<String> tooltip(ItemStack stack)
    {
        List<Component> lines = new ArrayList<>();
        // A null level is passed in. The tests expect two lines: a usage hint, then 'Voice: '
        // followed by the recorded name or None.
        item.m_7373_(stack, null, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    /** A voice box arrow stack that recorded a cow named Bessie. */
    static ItemStack cowStack(Level level)
    {
        ItemStack stack = new ItemStack(item);
        Mob cow = EntityType.f_20557_.m_20615_(level);
        cow.m_6593_(Component.m_237113_("Bessie"));
        assertEquals(InteractionResult.CONSUME, item.m_6880_(stack, new Player(level), cow, InteractionHand.MAIN_HAND));
        return stack;
    }

    /** Fires the stack's arrow at a bat or a stone block; returns the level with its recorded sounds. */
    static Level shoot(ItemStack stack, boolean atBlock)
    {
        Level level = new Level(false);
        return shoot(level, item.m_6394_(level, stack, new Player(level)), atBlock);
    }

    static Level shoot(Level level, AbstractArrow arrow, boolean atBlock)
    {
        // The arrow starts at z 0.5 and moves 2 a tick along z at height 1.5, so the stone at z 3
        // or the bat at z 3.5 lies straight in its path, reachable in about two ticks; four ticks
        // leave room.
        arrow.m_6034_(0.5, 1.5, 0.5);
        arrow.m_20256_(new Vec3(0, 0, 2));
        if (atBlock)
            level.m_46597_(new BlockPos(0, 1, 3), Blocks.STONE.m_49966_());
        else
        {
            Mob bat = EntityType.f_20549_.m_20615_(level);
            bat.m_6034_(0.5, 1, 3.5);
            level.m_7967_(bat);
        }
        level.m_7967_(arrow);
        for (int i = 0; i < 4; i++) level.tick();
        return level;
    }

    @Test
    void defaultVoicesAreThe44VanillaMobsAndLoadBack()
    {
        List<? extends String> defaults = ArrowConfigs.ALLOWED_MOB_VOICES.getDefault();
        List<? extends String> before = ArrowConfigs.ALLOWED_MOB_VOICES.get();
        // Counting after distinct keeps a repeated default entry from making up the 44. Each entry
        // has the form mob id, semicolon, sound id.
        assertEquals(44, defaults.stream().distinct().count());
        assertTrue(defaults.contains("minecraft:cow;" + MOO));
        try
        {
            loadVoices(new ArrayList<>(defaults));
            assertEquals(44, MobSoundProvider.MOB_SOUND_MAP.size());
            assertEquals(SoundEvents.f_11830_, MobSoundProvider.MOB_SOUND_MAP.get("minecraft:cow"));
            assertEquals(SoundEvents.f_12432_, MobSoundProvider.MOB_SOUND_MAP.get("minecraft:cave_spider"));
        }
        finally { loadVoices(new ArrayList<>(before)); }
    }

    @Test
    void levelLoadKeepsOnlyValidConfiguredVoices()
    {
        List<? extends String> before = ArrowConfigs.ALLOWED_MOB_VOICES.get();
        try
        {
            // There is one entry of each kind: a valid one, one with no semicolon or sound, an
            // unknown mob and an unknown sound. Only the first is expected to survive.
            loadVoices(List.of("minecraft:cow;" + MOO, "minecraft:bat", "minecraft:no_such_mob;" + MOO,
                    "minecraft:blaze;minecraft:no.such.sound"));
            assertEquals(Map.of("minecraft:cow", SoundEvents.f_11830_), MobSoundProvider.MOB_SOUND_MAP);
            // A bat is a mob, but its type has no voice now: the stack stays as it was.
            Level level = new Level(false);
            ItemStack stack = new ItemStack(item);
            assertEquals(InteractionResult.PASS, item.m_6880_(stack, new Player(level),
                    EntityType.f_20549_.m_20615_(level), InteractionHand.MAIN_HAND));
            assertFalse(stack.m_41782_());
        }
        finally { loadVoices(new ArrayList<>(before)); }
    }

    @Test
    void usingOnAMobRecordsItsVoiceAndName()
    {
        Level level = new Level(false);
        ItemStack stack = cowStack(level);
        assertEquals(MOO, stack.m_41783_().m_128461_("Voice"));
        assertEquals("Bessie", stack.m_41783_().m_128461_("Name"));
        assertEquals(List.of("Right click a mob to get its voice", "Voice: Bessie"), tooltip(stack));

        ItemStack other = new ItemStack(item);
        // A player as the target must give PASS and leave the stack untagged, so the tooltip falls
        // back to 'Voice: None'.
        assertEquals(InteractionResult.PASS, item.m_6880_(other, new Player(level), new Player(level), InteractionHand.MAIN_HAND));
        assertFalse(other.m_41782_());
        assertEquals("Voice: None", tooltip(other).get(1));
    }

    @Test
    void firedArrowCarriesTheVoiceAndPlaysItOnHits()
    {
        ItemStack stack = cowStack(new Level(false));
        AbstractArrow arrow = item.m_6394_(new Level(false), stack, new Player(new Level(false)));
        // Firing copies both tags from the stack into the arrow's persistent data, even though the
        // stack, the arrow and the player each come from a different level.
        assertEquals(MOO, arrow.getPersistentData().m_128461_("Voice"));
        assertEquals("Bessie", arrow.getPersistentData().m_128461_("Name"));

        SoundEvent moo = SoundEvents.f_11830_, hit = SoundEvents.f_11685_;
        // Against the bat, the plain hit sound comes first and the voice after it. Against stone
        // only the voice is expected, so there it takes the place of the hit sound that a
        // voiceless arrow plays.
        assertEquals(List.of(hit, moo), shoot(stack, false).sounds);
        assertEquals(List.of(moo), shoot(stack, true).sounds);
        // No voice: the plain arrow hit sound, nothing else.
        assertEquals(List.of(hit), shoot(new ItemStack(item), false).sounds);
        assertEquals(List.of(hit), shoot(new ItemStack(item), true).sounds);
        // An arrow restored from saved data with a voice the registry does not know: the plain hit.
        Level level = new Level(false);
        AbstractArrow restored = ModEntityTypes.VOICE_BOX_ARROW.get().m_20615_(level);
        restored.getPersistentData().m_128359_("Voice", "minecraft:no.such.sound");
        assertEquals(List.of(hit), shoot(level, restored, true).sounds);
    }

    @Test
    void pickedUpArrowGivesBackTheVoice()
    {
        Level level = shoot(cowStack(new Level(false)), true);
        // The block shot spawns no bat, so the arrow is the only entity and sits at index 0.
        AbstractArrow arrow = (AbstractArrow) level.entities.get(0);
        assertTrue(arrow.f_36703_);
        Player player = new Player(level);
        // After the touch, slot 0 of m_150109_() must hold this item carrying both tags, so pickup
        // gives back the voiced item and not a plain arrow.
        arrow.m_6123_(player);
        ItemStack back = player.m_150109_().m_8020_(0);
        assertSame(item, back.m_41720_());
        assertEquals(MOO, back.m_41783_().m_128461_("Voice"));
        assertEquals("Bessie", back.m_41783_().m_128461_("Name"));
    }
}
