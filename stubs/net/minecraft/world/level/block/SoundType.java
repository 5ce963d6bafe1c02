// Stand-in for Minecraft 1.20.2: the sounds of a kind of block (only the place sound here).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
    public static final SoundType STONE = new SoundType("block.stone.place");
    public static final SoundType WOOD = new SoundType("block.wood.place");
    public static final SoundType GLASS = new SoundType("block.glass.place");

    private final SoundEvent placeSound;

    public SoundType(SoundEvent placeSound) {
        this.placeSound = placeSound;
    }

    private SoundType(String placeSoundId) {
        this(SoundEvent.m_262824_(new ResourceLocation(placeSoundId)));
    }

    public SoundEvent m_56777_() {
        return placeSound;
    }
}
