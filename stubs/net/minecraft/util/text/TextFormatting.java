// Stands in for Minecraft 1.16.5 here: not the game.
package net.minecraft.util.text;

public enum TextFormatting {
    GREEN('a'), RED('c'), GRAY('7'), WHITE('f');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }

    // The text as a player reads it, without formatting codes.
    public static String plain(String text) {
        return text.replaceAll("\u00a7.", "");
    }
}
