// Stand-in for Forge 1.20.2: ModelFile, model location.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public class ModelFile {
    protected final ResourceLocation location;
    public ModelFile(ResourceLocation location) { this.location = location; }
    public ResourceLocation getLocation() { return location; }
}
