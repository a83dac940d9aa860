// Stands in for Minecraft 1.16.5 here: not the game.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}
