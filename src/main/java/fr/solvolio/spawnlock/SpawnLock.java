/*
 * Forge entry point: loads the saved spawn point from the config directory, registers the mode
 * config, and subscribes itself and a LoginHandler to the Forge event bus.
 */
package fr.solvolio.spawnlock;

import java.io.File;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod("spawnlock")
public class SpawnLock {
    public static final String MODID = "spawnlock";

    public SpawnLock() {
        File configDir = FMLPaths.CONFIGDIR.get().toFile();
        // This runs first so the spawn point is available before any command or login event can
        // read it.
        SpawnLockData.init(configDir);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(new LoginHandler());
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        SpawnLockCommand.register(event.getDispatcher());
    }
}
