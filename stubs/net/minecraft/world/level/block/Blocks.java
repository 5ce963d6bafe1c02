// Stand-in for Minecraft 1.20.2: the vanilla blocks the mod and its tests use, registered under their vanilla ids.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.piston.MovingPistonBlock;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.piston.PistonHeadBlock;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(p().air()));
    public static final Block STONE = register("stone", new Block(p()));
    public static final Block GLASS = register("glass", new Block(p().sound(SoundType.GLASS)));
    public static final Block f_49990_ = register("water",
            new LiquidBlock(p().noCollission().replaceable().pushReaction(PushReaction.DESTROY)));
    public static final Block ICE = register("ice", new IceBlock(p().sound(SoundType.GLASS)));
    public static final Block f_50449_ = register("frosted_ice", new FrostedIceBlock(p().sound(SoundType.GLASS)));
    public static final Block f_152499_ = register("powder_snow", new Block(p().notSturdy()));
    public static final Block f_50622_ = register("fletching_table", new Block(p().sound(SoundType.WOOD)));
    public static final Block f_50081_ = register("torch", new TorchBlock(torch()));
    public static final Block f_50082_ = register("wall_torch", new WallTorchBlock(torch()));
    public static final Block f_50139_ = register("soul_torch", new TorchBlock(torch()));
    public static final Block f_50140_ = register("soul_wall_torch", new WallTorchBlock(torch()));
    public static final Block f_50065_ = register("note_block", new NoteBlock(p().sound(SoundType.WOOD)));
    public static final Block f_50077_ = register("tnt", new TntBlock(p()));
    /**
     * Plain Block with a single property; vanilla's wire class adds four side-connection
     * properties and its power logic.
     */
    public static final Block f_50088_ = register("redstone_wire",
            new Block(p().noCollission().pushReaction(PushReaction.DESTROY), BlockStateProperties.f_61426_));
    /**
     * Plain Block with no lever behaviour and without vanilla's attach-face property; the stone
     * button below is the same.
     */
    public static final Block LEVER = register("lever", new Block(p().noCollission().pushReaction(PushReaction.DESTROY),
            BlockStateProperties.HORIZONTAL_FACING, BlockStateProperties.f_61448_));
    public static final Block STONE_BUTTON = register("stone_button", new Block(p().noCollission()
            .pushReaction(PushReaction.DESTROY), BlockStateProperties.HORIZONTAL_FACING, BlockStateProperties.f_61448_));
    /**
     * Plain Block; vanilla uses its own redstone lamp class that reacts to power.
     */
    public static final Block REDSTONE_LAMP = register("redstone_lamp", new Block(p(), BlockStateProperties.f_61443_));
    public static final Block OAK_DOOR = register("oak_door",
            new DoorBlock(p().sound(SoundType.WOOD).notSturdy().pushReaction(PushReaction.DESTROY)));
    public static final Block DISPENSER = register("dispenser", new DispenserBlock(p()));
    public static final Block f_50039_ = register("piston", new PistonBaseBlock(false, p().pushReaction(PushReaction.BLOCK)));
    public static final Block f_50032_ = register("sticky_piston", new PistonBaseBlock(true, p().pushReaction(PushReaction.BLOCK)));
    public static final Block PISTON_HEAD = register("piston_head", new PistonHeadBlock(p().pushReaction(PushReaction.BLOCK)));
    public static final Block f_50110_ = register("moving_piston",
            new MovingPistonBlock(p().notSturdy().pushReaction(PushReaction.BLOCK)));

    private static Properties p() {
        return Properties.m_284310_();
    }

    private static Properties torch() {
        return p().noCollission().sound(SoundType.WOOD).pushReaction(PushReaction.DESTROY);
    }

    private static <T extends Block> T register(String id, T block) {
        ForgeRegistries.BLOCKS.register(id, block);
        return block;
    }
}
