// Stand-in for Minecraft 1.20.2: the shared block state properties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final BooleanProperty f_61360_ = BooleanProperty.create("triggered");
    public static final IntegerProperty f_61426_ = IntegerProperty.create("power", 0, 15);
    public static final BooleanProperty f_61432_ = BooleanProperty.create("extended");
    public static final BooleanProperty f_61443_ = BooleanProperty.create("lit");
    public static final BooleanProperty f_61446_ = BooleanProperty.create("open");
    public static final BooleanProperty f_61448_ = BooleanProperty.create("powered");
    public static final BooleanProperty UNSTABLE = BooleanProperty.create("unstable");
    public static final DirectionProperty FACING = DirectionProperty.create("facing", Direction.NORTH, Direction.EAST,
            Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);
    /**
     * The values here run north, south, west, east, but the game's horizontal facing runs north,
     * east, south, west, so cycling steps in another order.
     */
    public static final DirectionProperty HORIZONTAL_FACING = DirectionProperty.create("facing", Direction.NORTH,
            Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final EnumProperty<DoubleBlockHalf> DOUBLE_BLOCK_HALF = EnumProperty.create("half", DoubleBlockHalf.class);
    public static final EnumProperty<PistonType> PISTON_TYPE = EnumProperty.create("type", PistonType.class);
    public static final IntegerProperty LEVEL = IntegerProperty.create("level", 0, 15);
    public static final IntegerProperty AGE_3 = IntegerProperty.create("age", 0, 3);
    public static final IntegerProperty NOTE = IntegerProperty.create("note", 0, 24);
}
