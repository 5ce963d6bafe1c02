// Stand-in for Minecraft 1.20.2: a player on the server side.
package net.minecraft.server.level;

import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    private int containerCounter;
    /** The title the open-screen packet carries to the client. */
    public Component openScreenTitle;

    public ServerPlayer(Level level) {
        super(level);
    }

    @Override
    public OptionalInt m_5893_(@Nullable MenuProvider provider) {
        if (provider == null) return OptionalInt.empty();
        containerCounter = containerCounter % 100 + 1;
        f_36096_ = provider.createMenu(containerCounter, m_150109_(), this);
        openScreenTitle = provider.getDisplayName();
        return OptionalInt.of(containerCounter);
    }
}
