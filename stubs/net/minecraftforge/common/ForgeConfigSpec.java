// Stand-in for Forge's config spec; a bad or missing value gets its default.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class ForgeConfigSpec {
    final List<Consumer<CommentedConfig>> loaders = new ArrayList<>();

    public void load(Path file) {
        try (CommentedFileConfig config = CommentedFileConfig.of(file, TomlFormat.instance())) {
            config.load();
            loaders.forEach(loader -> loader.accept(config));
            config.save();
        }
    }

    public static class Builder extends ForgeConfigSpec {
        private String section = "", comment;

        public Builder push(String name) {
            // Forge's builder keeps a path stack, so pushes nest and pop leaves one level. Here
            // push replaces the section and pop returns to the root.
            section = name + ".";
            return this;
        }

        public Builder pop() {
            section = "";
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public <V extends Enum<V>> EnumValue<V> defineEnum(String name, V defaultValue) {
            String path = section + name, comment = this.comment;
            EnumValue<V> value = new EnumValue<>();
            loaders.add(config -> {
                try {
                    value.value = Enum.valueOf(defaultValue.getDeclaringClass(), String.valueOf((Object) config.get(path)));
                } catch (IllegalArgumentException e) {
                    value.value = defaultValue;
                    config.set(path, defaultValue.name());
                    config.setComment(path, comment);
                }
            });
            return value;
        }

        public ForgeConfigSpec build() {
            return this;
        }
    }

    public static class EnumValue<V> {
        private V value;

        public V get() {
            return value;
        }
    }
}
