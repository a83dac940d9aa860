// Stands in for Minecraft 1.16.5 with Forge 36 here: the game's start, not the game.
// It loads the mod named in its argument, puts a player in a world and takes lines from standard input:
// "key CODE" (a GLFW key code), "type TEXT", "click X Y", "wait SECONDS".
package net.minecraft.client.main;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Main {
    public static void main(String[] args) throws Exception {
        start(args[0]);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            run(line);
        }
    }

    public static void start(String modClass) throws Exception {
        Class<?> mod = Class.forName(modClass);
        if (!mod.isAnnotationPresent(Mod.class)) {
            throw new IllegalArgumentException(modClass + " is not marked @Mod");
        }
        mod.getConstructor().newInstance();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        Minecraft.func_71410_x().field_71439_g = new ClientPlayerEntity();
    }

    public static void run(String line) throws InterruptedException {
        String[] words = line.trim().split(" ", 2);
        String argument = words.length > 1 ? words[1] : "";
        Screen screen = Minecraft.func_71410_x().field_71462_r;
        switch (words[0]) {
            case "key":
                int keyCode = Integer.parseInt(argument.trim());
                if (screen != null) {
                    screen.func_231046_a_(keyCode, 0, 0);
                } else {
                    for (KeyBinding key : ClientRegistry.KEY_BINDINGS) {
                        key.pressed = key.keyCode == keyCode;
                    }
                }
                // A binding counts as pressed only while this one event is posted and is released
                // right after; in the game it stays down as long as its key is held.
                MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
                for (KeyBinding key : ClientRegistry.KEY_BINDINGS) {
                    key.pressed = false;
                }
                break;
            case "type":
                for (int i = 0; screen != null && i < argument.length(); i++) {
                    screen.func_231042_a_(argument.charAt(i), 0);
                }
                break;
            case "click":
                String[] xy = argument.trim().split(" +");
                if (screen != null) {
                    screen.func_231044_a_(Double.parseDouble(xy[0]), Double.parseDouble(xy[1]), 0);
                }
                break;
            case "wait":
                for (long ticks = Math.round(Double.parseDouble(argument) * 20); ticks > 0; ticks--) {
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                    Thread.sleep(50);
                }
                break;
            default:
                System.out.println("Lines: key CODE, type TEXT, click X Y, wait SECONDS");
        }
        screen = Minecraft.func_71410_x().field_71462_r;
        if (screen != null) {
            System.out.println("Screen:");
            screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
        }
    }
}
