// Stand-in for Minecraft 1.20.2: ItemTagsProvider, item tags provider.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemTagsProvider extends TagsProvider<Item> {
    private final CompletableFuture<TagsProvider.TagLookup<Block>> blockTags;

    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                            CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, "items", lookupProvider, ForgeRegistries.ITEMS::getKey, modId, existingFileHelper);
        this.blockTags = blockTags;
    }

    /**
     * This waits for the block tag lookup but never reads it, whereas Minecraft's item tags
     * provider uses that lookup to fill item tags copied from block tags.
     */
    @Override
    public CompletableFuture<?> run(CachedOutput output) { return blockTags.thenCompose(lookup -> super.run(output)); }
}
