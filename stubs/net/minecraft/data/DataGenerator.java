// Stand-in for Minecraft 1.20.2: DataGenerator, runs the data providers.
package net.minecraft.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class DataGenerator {
    private final PackOutput packOutput;
    public final List<DataProvider> providers = new ArrayList<>();
    public DataGenerator(PackOutput packOutput) { this.packOutput = packOutput; }
    public PackOutput getPackOutput() { return packOutput; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    /**
     * Writes every file each time through NO_CACHE; vanilla keeps a hash cache and skips unchanged
     * files.
     */
    public void run() {
        CompletableFuture.allOf(providers.stream().map(p -> p.run(CachedOutput.NO_CACHE)).toArray(CompletableFuture[]::new)).join();
    }
}
