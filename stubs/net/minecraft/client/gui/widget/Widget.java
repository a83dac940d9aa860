// Stands in for Minecraft 1.16.5 here: not the game.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;

public abstract class Widget implements IGuiEventListener {
    public int field_230690_l_;
    public int field_230691_m_;
    protected int width;
    protected int height;
    public boolean field_230694_p_ = true;
    private ITextComponent message;

    public Widget(int x, int y, int width, int height, ITextComponent message) {
        field_230690_l_ = x;
        field_230691_m_ = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public ITextComponent func_230458_i_() {
        return message;
    }

    public void func_238482_a_(ITextComponent message) {
        this.message = message;
    }

    /**
     * Prints the position and label, where the game draws the widget.
     */
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        if (field_230694_p_) {
            System.out.println("  " + field_230690_l_ + "," + field_230691_m_ + " " + TextFormatting.plain(shown()));
        }
    }

    String shown() {
        return "[" + message.getString() + "]";
    }

    /**
     * Any mouse button counts here, and no click sound plays; the game's Widget takes only the
     * left button.
     */
    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        if (field_230694_p_ && mouseX >= field_230690_l_ && mouseX < field_230690_l_ + width
                && mouseY >= field_230691_m_ && mouseY < field_230691_m_ + height) {
            onClick();
            return true;
        }
        return false;
    }

    protected void onClick() {
    }
}
