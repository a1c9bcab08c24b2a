/*
 * Defines a Forge config spec holding one enum setting, mode, under the spawnlock section, with
 * FIRST_JOIN as its default and a static getter for its value.
 */
package fr.solvolio.spawnlock;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.EnumValue<SpawnLockMode> mode;

    public enum SpawnLockMode {
        FIRST_JOIN,
        EVERY_LOGIN
    }

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.push("spawnlock");

        mode = builder
                .comment("Spawn behavior: FIRST_JOIN (default) or EVERY_LOGIN")
                .defineEnum("mode", SpawnLockMode.FIRST_JOIN);

        builder.pop();
        // SPEC is built only after pop closes the spawnlock section, so mode is placed under that
        // section.
        SPEC = builder.build();
    }

    public static SpawnLockMode getMode() {
        return mode.get();
    }
}
