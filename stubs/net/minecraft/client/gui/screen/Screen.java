// Stands in for Minecraft 1.16.5 here: not the game.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class Screen implements IGuiEventListener {
    public int field_230708_k_;
    public int field_230709_l_;
    protected Minecraft field_230706_i_;
    protected FontRenderer field_230712_o_;
    protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<>();
    protected final List<Widget> field_230710_m_ = new ArrayList<>();
    private IGuiEventListener focused;

    protected Screen(ITextComponent title) {
    }

    /**
     * Unlike the game's Screen, this does not clear the focus, and it makes a new font instead of
     * taking the game's.
     */
    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        field_230706_i_ = minecraft;
        field_230712_o_ = new FontRenderer();
        field_230708_k_ = width;
        field_230709_l_ = height;
        field_230710_m_.clear();
        field_230705_e_.clear();
        func_231160_c_();
    }

    protected void func_231160_c_() {
    }

    protected <T extends Widget> T func_230480_a_(T button) {
        field_230710_m_.add(button);
        field_230705_e_.add(button);
        return button;
    }

    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        for (Widget button : field_230710_m_) {
            button.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    // Fills the screen in the game; this stand-in has no renderer.
    protected void func_238468_a_(MatrixStack matrixStack, int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
    }

    /**
     * Only forwards the key to the focused child; the game's Screen also closes on Escape and
     * moves focus with Tab.
     */
    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        return focused != null && focused.func_231046_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        for (IGuiEventListener child : field_230705_e_) {
            if (child.func_231044_a_(mouseX, mouseY, button)) {
                func_231035_a_(child);
                return true;
            }
        }
        return false;
    }

    public void func_231035_a_(IGuiEventListener listener) {
        focused = listener;
    }

    @Override
    public boolean func_231042_a_(char character, int modifiers) {
        return focused != null && focused.func_231042_a_(character, modifiers);
    }
}
