// Stand-in for Minecraft 1.20.2: a note block, which plays its note when triggered.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class NoteBlock extends Block {
    public static final IntegerProperty NOTE = BlockStateProperties.NOTE;
    public static final SoundEvent HARP = SoundEvent.m_262824_(new ResourceLocation("block.note_block.harp"));

    public NoteBlock(Properties properties) {
        super(properties, NOTE, BlockStateProperties.f_61448_);
    }

    /**
     * Always harp and no note particle; vanilla takes the sound from the instrument property.
     */
    @Override
    public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) {
        float pitch = (float) Math.pow(2.0D, (state.m_61143_(NOTE) - 12) / 12.0D);
        level.m_5594_(null, pos, HARP, SoundSource.RECORDS, 3.0F, pitch);
        return true;
    }
}
