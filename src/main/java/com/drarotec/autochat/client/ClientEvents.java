/*
 * Connects input and ticks to the auto-chat feature: a key binding, K by default, toggles the
 * config screen, and the end phase of each client tick asks AutoChatConfig whether a message is
 * due and sends it.
 */
package com.drarotec.autochat.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import org.lwjgl.glfw.GLFW;

public class ClientEvents {
    public static final KeyBinding CONFIG_KEY = new KeyBinding(
        "key.autochat.open_gui",
        GLFW.GLFW_KEY_K,
        "category.autochat.mod"
    );
    
    public ClientEvents() {
        ClientRegistry.registerKeyBinding(CONFIG_KEY);
    }
    
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        if (CONFIG_KEY.func_151470_d()) {
            AutoChatGUI.toggle();
        }
    }
    
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase proceeds, so the check runs once per tick, and nothing happens while
        // field_71439_g is null.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;
        if (AutoChatConfig.shouldSendMessage()) {
            String message = AutoChatConfig.getNextMessage();
            // A blank pick is skipped without resetting the timer, so the next tick advances to
            // the following entry. With entries "" and "hi", the blank one costs one tick before
            // "hi" is sent.
            if (!message.trim().isEmpty()) {
                mc.field_71439_g.func_71165_d(message);
                AutoChatConfig.updateLastMessageTime();
                mc.field_71439_g.func_145747_a(new StringTextComponent(
                    TextFormatting.GRAY + "[AutoChat] " + 
                    TextFormatting.WHITE + "Отправлено: " + 
                    TextFormatting.WHITE + message), mc.field_71439_g.func_110124_au());
            }
        }
    }
}
