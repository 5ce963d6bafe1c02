// Stand-in for Minecraft 1.20.2: dispenses an item as a projectile shot out of the dispenser's face.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractProjectileDispenseBehavior implements DispenseItemBehavior {
    public ItemStack dispense(BlockSource source, ItemStack stack) {
        Level level = source.level();
        Direction facing = source.state().m_61143_(DispenserBlock.FACING);
        Position position = new Vec3(source.pos().m_123341_() + 0.5 + 0.7 * facing.m_122429_(),
                source.pos().m_123342_() + 0.5 + 0.7 * facing.m_122430_(), source.pos().m_123343_() + 0.5 + 0.7 * facing.m_122431_());
        Projectile projectile = m_6895_(level, position, stack);
        projectile.shoot(facing.m_122429_(), facing.m_122430_() + 0.1F, facing.m_122431_(), getPower(), getUncertainty());
        level.m_7967_(projectile);
        stack.m_41774_(1);
        level.m_46796_(1002, source.pos(), 0);
        level.m_46796_(2000, source.pos(), facing.m_122411_());
        return stack;
    }

    protected abstract Projectile m_6895_(Level level, Position position, ItemStack stack);

    protected float getPower() { return 1.1F; }
    protected float getUncertainty() { return 6.0F; }
}
