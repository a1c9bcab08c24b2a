/*
 * On each server-side player login, decides whether to move the player to the stored spawn point,
 * using the configured mode and a hasSpawnedWithSpawnLock flag kept in the player's
 * PlayerPersisted tag.
 */
package fr.solvolio.spawnlock;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class LoginHandler {
    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            CompoundTag persistent = player.getPersistentData();
            CompoundTag data = persistent.m_128469_("PlayerPersisted");

            SpawnLockData.SpawnPoint spawnPoint = SpawnLockData.getSpawnPoint();
            if (spawnPoint == null) return;

            String mode = Config.getMode().name();
            // EVERY_LOGIN always teleports; FIRST_JOIN teleports only while the flag is unset,
            // which is a player's first login or the next one after /spawnlockreset.
            boolean shouldTeleport = "EVERY_LOGIN".equalsIgnoreCase(mode) || !data.m_128471_("hasSpawnedWithSpawnLock");

            if (shouldTeleport) {
                // Adding 0.5 to x and z centres the player on the block, e.g. spawn 10,64,-3 gives
                // 10.5, 64, -2.5.
                BlockPos spawnPos = new BlockPos(spawnPoint.x, spawnPoint.y, spawnPoint.z);
                player.m_6021_(
                    spawnPos.m_123341_() + 0.5,
                    spawnPos.m_123342_(),
                    spawnPos.m_123343_() + 0.5
                );
            }

            // The flag is only written in FIRST_JOIN mode, so players who joined under EVERY_LOGIN
            // are teleported once more after switching to FIRST_JOIN.
            if ("FIRST_JOIN".equalsIgnoreCase(mode)) {
                data.m_128379_("hasSpawnedWithSpawnLock", true);
                persistent.m_128365_("PlayerPersisted", data);
            }
        }
    }
}
