/*
 * Drives the mod through console lines sent to Main and checks the printed replies and the files
 * under config. Players live only inside one Main, so a new Main forgets them, while the spawn
 * point comes back from spawnlock.json. A bare command runs as the console at level 4, and "Name:
 * command" runs as that player. Replies that involve a player end with its position.
 */
package fr.solvolio.spawnlock;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import net.minecraft.server.Main;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SpawnLockTest {
    static final Path JSON = Path.of("config/spawnlock.json"), TOML = Path.of("config/spawnlock-common.toml");
    Main server;

    /** Starts the stand-in server on an empty spawnlock.json and no toml. */
    @BeforeEach
    void start() throws Exception {
        Files.createDirectories(JSON.getParent());
        Files.writeString(JSON, "");
        Files.deleteIfExists(TOML);
        server = new Main();
    }

    /** Reloads the toml, as Forge does on a change. */
    void mode(String mode) throws Exception {
        // registerConfig reloads this file into Config.SPEC at once, so the next login already
        // sees the new mode.
        Files.writeString(TOML, "[spawnlock]\nmode = \"" + mode + "\"");
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    @Test
    void loadingCreatesMissingFiles() throws Exception {
        assertTrue(Files.readString(TOML).contains("mode = \"FIRST_JOIN\""));
        Files.writeString(JSON, "{");
        // A malformed spawnlock.json must not stop loading: the test fails if this constructor
        // throws.
        new Main();
        Files.delete(JSON);
        server = new Main();
        assertTrue(Files.readString(JSON).contains("\"y\": 64"));
        assertEquals("A stands at 0.5 64.0 0.5\n", server.run("login A"));
    }

    @Test
    void spawnlockNeedsLevelTwoAndInts() throws Exception {
        assertEquals("Spawn point set to 10 70 -3\n", server.run("spawnlock 10 70 -3"));
        String stored = Files.readString(JSON);
        assertTrue(stored.contains("\"z\": -3"));
        server.run("login Guest");
        // Guest is at level 0, so the requirement hides the command and it reads as unknown.
        assertTrue(server.run("Guest: spawnlock 1 2 3").startsWith("Error: Unknown command"));
        assertEquals("Error: For input string: \"a\"\n", server.run("spawnlock a b c"));
        assertEquals(stored, Files.readString(JSON));
    }

    @Test
    void spawnlocktpMovesToTheBlockCentre() {
        server.run("login Op 2");
        server.run("spawnlock 10 70 -3");
        // Block centre: 10 and -3 each gain 0.5, giving 10.5 and -2.5, while y stays 70.0.
        assertEquals("Teleported to the spawn point\nOp stands at 10.5 70.0 -2.5\n", server.run("Op: spawnlocktp"));
    }

    @Test
    void firstJoinMovesOnceUntilReset() {
        server.run("login Op 2");
        server.run("spawnlock 10 70 -3");
        // Op kept its first-join flag from the first login, so it stays at the old point.
        assertEquals("Op stands at 0.5 64.0 0.5\n", server.run("login Op 2"));
        assertTrue(server.run("Op: spawnlockreset").startsWith("Your first-join flag was cleared\n"));
        assertEquals("Op stands at 10.5 70.0 -2.5\n", server.run("login Op 2"));
    }

    @Test
    void everyLoginMovesEachTimeAndSetsNoFlag() throws Exception {
        server.run("login A");
        mode("EVERY_LOGIN");
        server.run("login B");
        server.run("spawnlock 10 70 -3");
        assertEquals("A stands at 10.5 70.0 -2.5\n", server.run("login A"));
        mode("FIRST_JOIN");
        server.run("spawnlock 1 2 3");
        // B still moves under FIRST_JOIN, so its login under EVERY_LOGIN set no flag.
        assertEquals("B stands at 1.5 2.0 3.5\n", server.run("login B"));
    }

    @Test
    void thePointSurvivesARestart() throws Exception {
        server.run("spawnlock 10 70 -3");
        assertEquals("B stands at 10.5 70.0 -2.5\n", new Main().run("login B"));
    }
}
