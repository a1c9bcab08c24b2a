// Stand-in for the game's player.
package net.minecraft.server.level;

import net.minecraft.nbt.CompoundTag;

public class ServerPlayer {
    public final String name;
    public int permissionLevel;
    public double x, y, z;
    private final CompoundTag persistentData = new CompoundTag();

    public ServerPlayer(String name) {
        this.name = name;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    /**
     * Just stores coordinates; the game also syncs clients.
     */
    public void m_6021_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
