/*
 * Item for the voice-box arrow, which records a mob's sound and name in a stack's tag when the
 * player right-clicks that mob, shows that name in the tooltip, and passes both to the
 * VoiceBoxArrow entity when the arrow is fired. m_6880_ writes the "Voice" and "Name" keys through
 * the stack's CompoundTag. m_6394_ reads them back and resolves "Voice" through the Forge sound
 * registry. So the data travels with each stack rather than with the item.
 */
package com.norvodex.guildedarrows.Arrow.Item;

import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.VoiceBoxArrow;
import com.norvodex.guildedarrows.GuildedArrows;
import com.norvodex.guildedarrows.SetUp.Providers.MobSoundProvider;
import com.norvodex.guildedarrows.Util.TagConstants;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VoiceBoxArrowItem extends ArrowItem {

    private static final String HOVER_TEXT = "Right click a mob to get its voice";
    private static final String VOICE_HOVER_TEXT = "Voice: ";

    private SoundEvent soundEvent;

    public VoiceBoxArrowItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Writes under the same "Voice" key that m_6880_ fills and m_6394_ reads, so the value should
     * be a sound location string that ForgeRegistries.SOUND_EVENTS can resolve.
     */
    public void setVoiceData(ItemStack stack, String voice){
        CompoundTag stackTag = stack.m_41784_();
        stackTag.m_128359_(TagConstants.VOICE_TAG,voice);
    }
    /**
     * Writes the "Name" key that the tooltip shows and that m_6394_ hands to the arrow.
     */
    public void setNameData(ItemStack stack, String name){
        CompoundTag stackTag = stack.m_41784_();
        stackTag.m_128359_(TagConstants.NAME_TAG,name);
    }


    /**
     * Builds a VoiceBoxArrow for the shooter and copies this stack's voice and name into it. A
     * stack that never touched a mob still yields an arrow, with a null sound event.
     */
    @Override
    public AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter) {
        VoiceBoxArrow arrow = new VoiceBoxArrow(level, shooter);
        CompoundTag stackTag = stack.m_41784_();

        // The item instance is shared by every stack, so the voice comes from this stack's own tag
        SoundEvent stackSoundEvent = null;
        // The registry lookup runs only when the key exists, so a fresh stack never builds a
        // ResourceLocation from a missing value.
        if(stackTag.m_128441_(TagConstants.VOICE_TAG)){
            String loc = stackTag.m_128461_(TagConstants.VOICE_TAG);
            stackSoundEvent = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(loc));
        }
        arrow.setVoiceAndNameData(stackSoundEvent,stackTag.m_128461_(TagConstants.VOICE_TAG),stackTag.m_128461_(TagConstants.NAME_TAG));
        return arrow;
    }

    /**
     * Calls super first so that a target which is not a Mob, or whose type has no entry, returns
     * the base result unchanged.
     */
    @Override
    public @NotNull InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {

        InteractionResult resultBase = super.m_6880_(stack, player, target, hand);

        if(!(target instanceof Mob))
        {
            GuildedArrows.LOGGER.debug("Entity is not Mob");
            return resultBase;
        }

        // The lookup key is the entity type's registry id as a string, for example
        // "minecraft:cow", which MobSoundProvider.MOB_SOUND_MAP must use as its keys.
        String entityId = EntityType.m_20613_(target.m_6095_()).toString();

        SoundEvent newSoundEvent = MobSoundProvider.MOB_SOUND_MAP.get(entityId);

        // A null result means the mob's type is not in the map. Then nothing is written to the
        // stack.
        if(newSoundEvent != null)
        {
            soundEvent = newSoundEvent;
            CompoundTag stackTag = stack.m_41784_();
            // The sound is stored as its location string, which m_6394_ later turns back into a
            // SoundEvent through ForgeRegistries.
            stackTag.m_128359_(TagConstants.VOICE_TAG,soundEvent.m_11660_().toString());
            stackTag.m_128359_(TagConstants.NAME_TAG,target.m_7755_().getString());
            stack.m_41739_(stackTag);

            // The result is decided by a flag of the target's level, so client and server can
            // answer differently for the same click.
            return InteractionResult.m_19078_(target.m_9236_().f_46443_);
        }

        return resultBase;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {

        // Starts from "None" and shows the stored name only when the "Name" key exists.
        CompoundTag stackTag = stack.m_41784_();

        String chosenEntity = "None";

        if(stackTag.m_128441_(TagConstants.NAME_TAG))
        {
            chosenEntity = stackTag.m_128461_(TagConstants.NAME_TAG);
        }

        tooltip.add(Component.m_237113_(HOVER_TEXT).m_130940_(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.m_237113_(VOICE_HOVER_TEXT + chosenEntity).m_130940_(ChatFormatting.DARK_GRAY));
        // The mod's two lines come before anything super adds.
        super.m_7373_(stack, levelIn, tooltip, flagIn);
    }
}
