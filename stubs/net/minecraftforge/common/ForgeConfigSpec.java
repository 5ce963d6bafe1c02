// Stand-in for Forge 1.20.2: a config spec (paths, comments, ranges, defaults) loaded from a TOML file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    private final Map<List<String>, String> sectionComments;
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(Map<List<String>, String> sectionComments, List<ConfigValue<?>> values) {
        this.sectionComments = sectionComments;
        this.values = values;
    }

    public void load(Path file) {
        try {
            boolean exists = Files.exists(file);
            if (file.getParent() != null)
                Files.createDirectories(file.getParent());
            try (CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().sync().build()) {
                if (exists)
                    config.load();
                if (load(config) > 0 || !exists)
                    config.save();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int load(CommentedConfig config) {
        int corrected = 0;
        for (ConfigValue<?> value : values)
            corrected += value.load(config);
        sectionComments.forEach(config::setComment);
        return corrected;
    }

    /**
     * Each line gains a leading space here, while the game joins the comment lines with newlines
     * unchanged.
     */
    private static String commentText(String[] lines) {
        StringBuilder sb = new StringBuilder();
        for (String line : lines)
            sb.append(sb.length() > 0 ? "\n " : " ").append(line);
        return sb.toString();
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final Map<List<String>, String> sectionComments = new LinkedHashMap<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String[] comment = new String[0];

        public Builder comment(String... comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String path) {
            currentPath.addAll(Arrays.asList(path.split("\\.")));
            if (comment.length > 0)
                sectionComments.put(List.copyOf(currentPath), commentText(comment));
            comment = new String[0];
            return this;
        }

        public Builder pop() {
            if (currentPath.isEmpty())
                throw new IllegalArgumentException("Attempted to pop with no pushed path");
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        private <T, V extends ConfigValue<T>> V add(V created, String name, T defaultValue, String range, Function<Object, T> convert) {
            ConfigValue<T> value = created;
            List<String> path = new ArrayList<>(currentPath);
            path.add(name);
            value.path = List.copyOf(path);
            value.defaultValue = defaultValue;
            value.convert = convert;
            String[] lines = comment;
            if (range != null) {
                lines = Arrays.copyOf(comment, comment.length + 1);
                lines[comment.length] = range;
            }
            value.comment = commentText(lines);
            comment = new String[0];
            values.add(value);
            return created;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(), path, defaultValue, null, o -> o instanceof Boolean b ? b : null);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(), path, defaultValue, "Range: " + min + " ~ " + max,
                    o -> (o instanceof Integer || o instanceof Long) && ((Number) o).longValue() >= min && ((Number) o).longValue() <= max
                            ? ((Number) o).intValue() : null);
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(), path, defaultValue, "Range: " + min + " ~ " + max,
                    o -> o instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max ? n.doubleValue() : null);
        }

        @SuppressWarnings("unchecked")
        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            List<? extends T> copy = List.copyOf(defaultValue);
            // An empty list read from the file is kept here. The game's defineList rejects it and
            // restores the default, and defineListAllowEmpty exists there for that case.
            return add(new ConfigValue<>(), path, copy, null, o -> {
                if (!(o instanceof List<?> list))
                    return null;
                List<T> kept = new ArrayList<>();
                for (Object element : list)
                    if (elementValidator.test(element))
                        kept.add((T) element);
                return kept;
            });
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(new LinkedHashMap<>(sectionComments), List.copyOf(values));
        }
    }

    public static class ConfigValue<T> {
        private List<String> path;
        private String comment;
        private T defaultValue;
        private Function<Object, T> convert;
        private T value;

        public List<String> getPath() {
            return path;
        }

        public T getDefault() {
            return defaultValue;
        }

        private int load(CommentedConfig config) {
            Object raw = config.get(path);
            T accepted = raw == null ? null : convert.apply(raw);
            value = accepted == null ? defaultValue : accepted;
            boolean same = value.equals(raw);
            if (!same)
                config.set(path, value instanceof List<?> l ? new ArrayList<>(l) : value);
            config.setComment(path, comment);
            return same ? 0 : 1;
        }

        public T get() {
            return value != null ? value : defaultValue;
        }

        /**
         * This stub only keeps the value in memory. The game's set writes it into the loaded
         * config, but here the next load replaces it.
         */
        public void set(T value) {
            this.value = value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }
}
