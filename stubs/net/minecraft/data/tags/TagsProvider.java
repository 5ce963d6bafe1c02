// Stand-in for Minecraft 1.20.2: TagsProvider, writes tags as JSON.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import javax.annotation.Nullable;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput.PathProvider pathProvider;
    private final String kind;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Function<T, ResourceLocation> keyExtractor;
    protected final String modId;
    @Nullable
    protected final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, String kind, CompletableFuture<HolderLookup.Provider> lookupProvider,
                           Function<T, ResourceLocation> keyExtractor, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + kind);
        this.kind = kind;
        this.lookupProvider = lookupProvider;
        this.keyExtractor = keyExtractor;
        this.modId = modId;
        // The helper is only stored here; Forge's provider also records each generated tag with
        // it.
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected IntrinsicTagAppender<T> m_206424_(TagKey<T> tag) {
        return new IntrinsicTagAppender<>(builders.computeIfAbsent(tag.location(), id -> new ArrayList<>()), keyExtractor);
    }

    public CompletableFuture<TagLookup<T>> m_274426_() { return contents; }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return lookupProvider.thenCompose(provider -> {
            builders.clear();
            m_6577_(provider);
            contents.complete(tag -> Optional.ofNullable(builders.get(tag.location())).map(List::copyOf));
            List<CompletableFuture<?>> writes = new ArrayList<>();
            builders.forEach((id, values) -> {
                // Empty tags are skipped here, whereas vanilla writes a file for every tag it has
                // built.
                if (values.isEmpty()) return;
                JsonArray array = new JsonArray();
                values.forEach(array::add);
                JsonObject json = new JsonObject();
                json.add("values", array);
                writes.add(DataProvider.saveStable(output, json, pathProvider.json(id)));
            });
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String getName() { return "Tags for " + kind + " mod id " + modId; }

    public interface TagLookup<T> extends Function<TagKey<T>, Optional<List<String>>> {
    }

    public record IntrinsicTagAppender<T>(List<String> entries, Function<T, ResourceLocation> keyExtractor) {
        public IntrinsicTagAppender<T> m_255245_(T value) {
            ResourceLocation id = keyExtractor.apply(value);
            if (id == null) throw new IllegalStateException("Unregistered tag entry " + value);
            entries.add(id.toString());
            return this;
        }
    }
}
