// Stand-in for Minecraft 1.20.2: PackOutput, data run output folder.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public record PackOutput(Path outputFolder) {
    public PathProvider createPathProvider(Target target, String kind) {
        return new PathProvider(outputFolder.resolve(target.directory), kind);
    }

    public enum Target {
        DATA_PACK("data"), RESOURCE_PACK("assets");
        final String directory;
        Target(String directory) { this.directory = directory; }
    }

    public record PathProvider(Path root, String kind) {
        public Path json(ResourceLocation id) {
            return root.resolve(id.getNamespace()).resolve(kind).resolve(id.m_135815_() + ".json");
        }
    }
}
