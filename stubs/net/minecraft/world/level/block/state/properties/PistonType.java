// Stand-in for Minecraft 1.20.2: plain or sticky piston head.
package net.minecraft.world.level.block.state.properties;

public enum PistonType {
    DEFAULT, STICKY
}
