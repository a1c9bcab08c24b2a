// Stand-in for the game's command source.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import java.util.function.Supplier;

public record CommandSourceStack(ServerPlayer m_230896_, int level, StringBuilder output) {
    public boolean m_6761_(int level) {
        return this.level >= level;
    }

    /**
     * broadcastToAdmins is ignored here, while the game may relay the message to operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) {
        output.append(message.get().text()).append('\n');
    }
}
