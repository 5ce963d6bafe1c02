/*
 * Arrow entity that carries a chosen sound, kept as a "Voice" resource-location string and a
 * "Name" string in the entity's persistent data. setVoiceAndNameData writes both strings and
 * caches the sound in voiceSoundEvent. On an entity or block hit, tryLoadSoundIfNotSet rebuilds
 * that cache from the tag if it still holds its initial value. On pickup, m_7941_ copies both
 * strings onto a new item stack so they carry over to the item.
 */
package com.norvodex.guildedarrows.Arrow.Entity.Projectiles;

import com.norvodex.guildedarrows.Arrow.Item.VoiceBoxArrowItem;
import com.norvodex.guildedarrows.SetUp.ModEntityTypes;
import com.norvodex.guildedarrows.SetUp.ModItems;
import com.norvodex.guildedarrows.Util.TagConstants;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.packets.SpawnEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class VoiceBoxArrow extends AbstractArrow
{
    /**
     * Both registry values are read once, when the class is first initialized, and are shared by
     * the constructors and by m_7941_.
     */
    private static final EntityType<VoiceBoxArrow> ARROW_ENTITY = ModEntityTypes.VOICE_BOX_ARROW.get();
    private static final Item ARROW_ITEM = ModItems.VOICE_BOX_ARROW.get();

    /**
     * The initial value also marks "not loaded yet": tryLoadSoundIfNotSet reads the tag only while
     * the field still equals it.
     */
    private SoundEvent voiceSoundEvent = SoundEvents.f_11685_;

    /**
     * Constructor for spawning from a packet. The packet is unused.
     */
    public VoiceBoxArrow(SpawnEntity packet, Level world)
    {
        this(ARROW_ENTITY, world);
    }

    /**
     * Main constructor
     */
    public VoiceBoxArrow(EntityType<? extends VoiceBoxArrow> entityType, Level level)
    {
        super(entityType, level);
    }

    /**
     * Used when the player shoots an arrow
     */
    public VoiceBoxArrow(Level level, LivingEntity shooter)
    {
        super(ARROW_ENTITY, shooter, level);
    }

    /**
     * Dispenser constructor
     */
    public VoiceBoxArrow(Level level, double x, double y, double z)
    {
        super(ARROW_ENTITY, x, y, z, level);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult)
    {
        super.m_5790_(pResult);

        // No code here saves the field, so an arrow restored from saved data has only the "Voice"
        // tag until this reload runs.
        this.tryLoadSoundIfNotSet();

        // Nothing plays if the registry lookup gave null or no voice was ever set. The pitch is
        // 1.2 / (x * 0.2 + 0.9), so x = 0.5 gives 1.2 / 1.0 = 1.2.
        if(this.voiceSoundEvent != null && this.voiceSoundEvent != SoundEvents.f_11685_)
        {
            this.m_5496_(this.voiceSoundEvent, 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult)
    {// can play sound on hit in super
        this.tryLoadSoundIfNotSet();

        // The voice is set just before super and the value of m_7239_ is put back right after, so
        // only the super call uses the voice. A voice the registry did not know leaves the plain hit.
        this.m_36740_(this.voiceSoundEvent != null ? this.voiceSoundEvent : this.m_7239_());
        super.m_8060_(pResult);
        this.m_36740_(this.m_7239_());
    }

    private void tryLoadSoundIfNotSet()
    {
        CompoundTag compoundTag = this.getPersistentData();

        // Once the field differs from its initial value, the tag is never read again.
        if(this.voiceSoundEvent == SoundEvents.f_11685_ && compoundTag.m_128441_(TagConstants.VOICE_TAG))
        {
            String soundLoc = compoundTag.m_128461_(TagConstants.VOICE_TAG);
            this.voiceSoundEvent = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(soundLoc));
        }
    }

    @Override
    protected ItemStack m_7941_()
    {// the voice and name data stored on the entity must be passed along to the picked up item stack
        // The stack is always built from ARROW_ITEM, and both strings are read straight from the
        // persistent data, whether or not a voice was ever set.
        ItemStack itemStack = new ItemStack(ARROW_ITEM);
        CompoundTag compoundTag = this.getPersistentData();

        ((VoiceBoxArrowItem)ARROW_ITEM).setVoiceData(itemStack, compoundTag.m_128461_(TagConstants.VOICE_TAG));
        ((VoiceBoxArrowItem)ARROW_ITEM).setNameData(itemStack, compoundTag.m_128461_(TagConstants.NAME_TAG));

        return itemStack;
    }

    public void setVoiceAndNameData(SoundEvent sound, String voiceData, String nameData)
    {// stores the voice and name in the persistent data so the picked up item keeps them
        // A null sound returns early, so the tag and the cached field both stay unchanged.
        if(sound == null) return;

        CompoundTag compoundTag = this.getPersistentData();
        compoundTag.m_128359_(TagConstants.VOICE_TAG, voiceData);
        compoundTag.m_128359_(TagConstants.NAME_TAG, nameData);
        this.voiceSoundEvent = sound;
    }
}
