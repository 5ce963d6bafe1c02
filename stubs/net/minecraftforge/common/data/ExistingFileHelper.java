// Stand-in for Forge 1.20.2: ExistingFileHelper, known resources.
package net.minecraftforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final List<Path> packs;
    private final boolean enabled;

    public ExistingFileHelper(Collection<Path> packs, boolean enabled) {
        this.packs = List.copyOf(packs);
        this.enabled = enabled;
    }

    public boolean exists(ResourceLocation loc, String folder, String suffix) {
        // Minecraft's own client assets are always an existing pack in a Forge data run.
        if (!enabled || loc.getNamespace().equals("minecraft")) return true;
        String file = "assets/" + loc.getNamespace() + "/" + folder + "/" + loc.m_135815_() + suffix;
        return packs.stream().anyMatch(pack -> Files.exists(pack.resolve(file)));
    }
}
