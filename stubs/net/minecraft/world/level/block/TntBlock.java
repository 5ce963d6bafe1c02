// Stand-in for Minecraft 1.20.2: TNT, primed when it catches fire.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.gameevent.GameEvent;

public class TntBlock extends Block {
    public static final BooleanProperty UNSTABLE = BlockStateProperties.UNSTABLE;
    public static final SoundEvent PRIMED = SoundEvent.m_262824_(new ResourceLocation("entity.tnt.primed"));

    public TntBlock(Properties properties) {
        super(properties, UNSTABLE);
    }

    /**
     * Only plays the sound and game event; vanilla also spawns a primed TNT entity.
     */
    @Override
    public void onCaughtFire(BlockState state, Level level, BlockPos pos, @Nullable Direction face, @Nullable LivingEntity igniter) {
        if (!level.f_46443_) {
            level.m_5594_(null, pos, PRIMED, SoundSource.BLOCKS, 1.0F, 1.0F);
            level.m_142346_(igniter, GameEvent.PRIME_FUSE, pos);
        }
    }
}
