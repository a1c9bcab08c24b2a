/*
 * Registers three commands on the Brigadier dispatcher, each gated by the same requires predicate:
 * spawnlock x y z stores a new spawn point, spawnlocktp moves the command's player there, and
 * spawnlockreset clears that player's hasSpawnedWithSpawnLock flag.
 */
package fr.solvolio.spawnlock;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class SpawnLockCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
            Commands.m_82127_("spawnlock")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("x", IntegerArgumentType.integer())
                    .then(Commands.m_82129_("y", IntegerArgumentType.integer())
                        .then(Commands.m_82129_("z", IntegerArgumentType.integer())
                            .executes(context -> {
                                int x = IntegerArgumentType.getInteger(context, "x");
                                int y = IntegerArgumentType.getInteger(context, "y");
                                int z = IntegerArgumentType.getInteger(context, "z");
                                // Saves to spawnlock.json right away, so the point survives a
                                // restart.
                                SpawnLockData.setSpawnPoint(x, y, z);
                                // The set message gets x, y and z as arguments of the
                                // command.spawnlock.set translation key.
                                context.getSource().m_288197_(() -> Component.m_237110_("command.spawnlock.set", x, y, z), true);
                                // Returning 1 reports one successful execution to Brigadier.
                                return 1;
                            })
                        )
                    )
                )
        );

        dispatcher.register(
            Commands.m_82127_("spawnlocktp")
                .requires(source -> source.m_6761_(2))
                .executes(context -> {
                    ServerPlayer player = context.getSource().m_230896_();
                    SpawnLockData.SpawnPoint sp = SpawnLockData.getSpawnPoint();
                    // Uses the shared SpawnPoint and the same half-block offset on x and z as the
                    // login teleport.
                    player.m_6021_(sp.x + 0.5, sp.y, sp.z + 0.5);
                    context.getSource().m_288197_(() -> Component.m_237115_("command.spawnlock.tp"), true);
                    return 1;
                })
        );

        dispatcher.register(
            Commands.m_82127_("spawnlockreset")
                .requires(source -> source.m_6761_(2))
                .executes(context -> {
                    ServerPlayer player = context.getSource().m_230896_();
                    CompoundTag persistent = player.getPersistentData();
                    CompoundTag data = persistent.m_128469_("PlayerPersisted");
                    // Removing the flag makes the next login of this player teleport them in
                    // FIRST_JOIN mode; it affects only the player running the command.
                    data.m_128473_("hasSpawnedWithSpawnLock");
                    persistent.m_128365_("PlayerPersisted", data);
                    context.getSource().m_288197_(() -> Component.m_237115_("command.spawnlock.reset"), true);
                    return 1;
                })
        );
    }
}
