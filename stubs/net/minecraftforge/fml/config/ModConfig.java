// Stand-in for Forge's ModConfig types.
package net.minecraftforge.fml.config;

public interface ModConfig {
    enum Type {
        COMMON
    }
}
