// Stands in for Minecraft 1.16.5 here: not the game.
package net.minecraft.client.entity.player;

import java.util.UUID;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;

public class ClientPlayerEntity {
    private final UUID uniqueID = UUID.randomUUID();

    /**
     * Prints the message, where the game sends it to the server.
     */
    public void func_71165_d(String message) {
        System.out.println("<Player> " + message);
    }

    public void func_145747_a(ITextComponent message, UUID sender) {
        System.out.println("[Chat] " + TextFormatting.plain(message.getString()));
    }

    public UUID func_110124_au() {
        return uniqueID;
    }
}
