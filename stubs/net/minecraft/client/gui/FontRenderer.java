// Stands in for Minecraft 1.16.5 here: not the game.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.util.text.TextFormatting;

public class FontRenderer {
    public void func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
        // Printed without formatting codes or color here; the game draws the text.
        System.out.println("  " + (int) x + "," + (int) y + " " + TextFormatting.plain(text));
    }
}
