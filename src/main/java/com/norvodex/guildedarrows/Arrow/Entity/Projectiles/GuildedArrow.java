/*
 * Arrow with no behaviour of its own beyond tying the GUILDED_ARROW entity type and item to the
 * standard superclass constructors.
 */
package com.norvodex.guildedarrows.Arrow.Entity.Projectiles;

import com.norvodex.guildedarrows.SetUp.ModEntityTypes;
import com.norvodex.guildedarrows.SetUp.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.packets.SpawnEntity;

/*
 * Overview:
 *
 * Guilded Arrow
 * Plain arrow with its own entity type and item
 *
 */
public class GuildedArrow extends AbstractArrow {

	/**
	 * Both are read once when the class initializes, so every instance shares the same objects and
	 * the class must not load before they are available.
	 */
	private static final EntityType<GuildedArrow> ARROW_ENTITY = ModEntityTypes.GUILDED_ARROW.get();
	private static final Item ARROW_ITEM = ModItems.GUILDED_ARROW.get();

	public GuildedArrow(SpawnEntity spawnEntity, Level world) {
		this(ARROW_ENTITY, world);
	}

	public GuildedArrow(EntityType<? extends GuildedArrow> entityType, Level level) {
		super(entityType, level);
	}

	public GuildedArrow(Level level, LivingEntity shooter) {
		super(ARROW_ENTITY, shooter, level);
	}

	public GuildedArrow(Level level, double x, double y, double z) {
		super(ARROW_ENTITY, x, y, z, level);
	}

	@Override
	protected ItemStack m_7941_() {
		// A fresh stack is built on each call.
		return new ItemStack(ARROW_ITEM);
	}
}
