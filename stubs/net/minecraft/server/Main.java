// Stand-in for the game's server: loads the mod, runs console lines.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import fr.solvolio.spawnlock.SpawnLock;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class Main {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final Map<String, ServerPlayer> players = new HashMap<>();

    public Main() throws Exception {
        ModLoadingContext.modId = SpawnLock.class.getAnnotation(Mod.class).value();
        new SpawnLock();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    /**
     * The game's Main only launches the server and has no such method. Here "login NAME [LEVEL]"
     * posts a login, "NAME: command" runs as that player, and any other line runs at level 4 with
     * no player.
     */
    public String run(String line) {
        StringBuilder out = new StringBuilder();
        String[] words = line.trim().split(" +");
        int colon = line.indexOf(':');
        ServerPlayer player = null;
        try {
            if (words[0].equals("login")) {
                player = players.computeIfAbsent(words[1], ServerPlayer::new);
                player.permissionLevel = words.length > 2 ? Integer.parseInt(words[2]) : 0;
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
            } else {
                if (colon > 0) player = players.get(line.substring(0, colon));
                dispatcher.execute(line.substring(colon + 1), new CommandSourceStack(player, colon > 0 ? player.permissionLevel : 4, out));
            }
        } catch (Exception e) {
            out.append("Error: " + e.getMessage() + "\n");
        }
        if (player != null) out.append(player.name + " stands at " + player.x + " " + player.y + " " + player.z + "\n");
        return out.toString();
    }

    public static void main(String[] args) throws Exception {
        Main server = new Main();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) System.out.print(server.run(console.nextLine()));
    }
}
