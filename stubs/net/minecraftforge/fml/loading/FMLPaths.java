// Stand-in for Forge's FMLPaths.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    /**
     * Relative to the working directory, not Forge's game directory.
     */
    public Path get() {
        Path.of("config").toFile().mkdirs();
        return Path.of("config");
    }
}
