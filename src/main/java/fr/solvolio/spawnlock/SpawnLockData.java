/*
 * Keeps the single spawn point in static memory and mirrors it to spawnlock.json with Gson: init
 * binds the file and loads it, setSpawnPoint replaces the point and saves it, and getSpawnPoint
 * returns the shared instance.
 */
package fr.solvolio.spawnlock;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class SpawnLockData {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String FILE_NAME = "spawnlock.json";
    private static File dataFile;
    private static SpawnPoint spawnPoint = new SpawnPoint(0, 64, 0);  // Par défaut

    public static class SpawnPoint {
        public int x, y, z;

        public SpawnPoint(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }

    /**
     * Must run before setSpawnPoint, since save writes to dataFile, which is null until it is set
     * here.
     */
    public static void init(File configDir) {
        dataFile = new File(configDir, FILE_NAME);
        load();
    }

    public static SpawnPoint getSpawnPoint() {
        return spawnPoint;
    }

    public static void setSpawnPoint(int x, int y, int z) {
        spawnPoint = new SpawnPoint(x, y, z);
        save();
    }

    private static void load() {
        // A missing file is created holding the current default 0,64,0.
        if (!dataFile.exists()) {
            save();
            return;
        }
        try (FileReader reader = new FileReader(dataFile)) {
            spawnPoint = GSON.fromJson(reader, SpawnPoint.class);
            // Gson yields null for an empty file, which also falls back to the default.
            if (spawnPoint == null) {
                spawnPoint = new SpawnPoint(0, 64, 0);
            }
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
            spawnPoint = new SpawnPoint(0, 64, 0);
        }
    }

    private static void save() {
        // A failed write is only logged; the new point still stays in memory.
        try (FileWriter writer = new FileWriter(dataFile)) {
            GSON.toJson(spawnPoint, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
