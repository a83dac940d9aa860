// Stands in for Minecraft 1.16.5 here: not the game.
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;
import org.lwjgl.glfw.GLFW;

public class TextFieldWidget extends Widget {
    private String text = "";
    private boolean focused;
    private int maxLength = 32;

    public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent message) {
        super(x, y, width, height, message);
    }

    public void func_146180_a(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public void func_146203_f(int maxLength) {
        this.maxLength = maxLength;
        func_146180_a(text);
    }

    public String func_146179_b() {
        return text;
    }

    @Override
    String shown() {
        return "\"" + text + "\"";
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        focused = super.func_231044_a_(mouseX, mouseY, button);
        return focused;
    }

    /**
     * Handles only Backspace, removing from the end; the game's field also handles a cursor,
     * selection and other editing keys.
     */
    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        if (!focused || keyCode != GLFW.GLFW_KEY_BACKSPACE || text.isEmpty()) {
            return false;
        }
        text = text.substring(0, text.length() - 1);
        return true;
    }

    /**
     * Appends at the end; the game inserts at the cursor and drops disallowed characters.
     */
    @Override
    public boolean func_231042_a_(char character, int modifiers) {
        if (focused && text.length() < maxLength) {
            text += character;
        }
        return focused;
    }
}
