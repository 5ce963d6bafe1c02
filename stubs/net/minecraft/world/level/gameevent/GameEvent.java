// Stand-in for Minecraft 1.20.2: vibration-style game events a level is told about.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static final GameEvent f_223702_ = new GameEvent("block_activate");
    public static final GameEvent f_223703_ = new GameEvent("block_deactivate");
    public static final GameEvent BLOCK_OPEN = new GameEvent("block_open");
    public static final GameEvent BLOCK_CLOSE = new GameEvent("block_close");
    public static final GameEvent PRIME_FUSE = new GameEvent("prime_fuse");

    private final String name;

    /**
     * Only a name is taken here; the game's events also carry a notification radius.
     */
    public GameEvent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "GameEvent{" + name + "}";
    }
}
