// Stand-in for Forge 1.20.2: GatherDataEvent, data run event.
package net.minecraftforge.data.event;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

/**
 * Only includeServer is kept among the run flags, while Forge's event also answers includeClient
 * and others.
 */
public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final boolean includeServer;
    private final ExistingFileHelper existingFileHelper;

    public GatherDataEvent(DataGenerator generator, CompletableFuture<HolderLookup.Provider> lookupProvider,
                           boolean includeServer, ExistingFileHelper existingFileHelper) {
        this.generator = generator;
        this.lookupProvider = lookupProvider;
        this.includeServer = includeServer;
        this.existingFileHelper = existingFileHelper;
    }

    public DataGenerator getGenerator() { return generator; }
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookupProvider; }
    public boolean includeServer() { return includeServer; }
    public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }
}
