// Stands in for Minecraft 1.16.5 here: not the game.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen field_71462_r;
    public ClientPlayerEntity field_71439_g;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /**
     * The size is fixed at 427 by 240 here, where the game passes the window's scaled size.
     */
    public void func_147108_a(Screen screen) {
        field_71462_r = screen;
        if (screen != null) {
            screen.func_231158_b_(this, 427, 240);
        }
    }
}
