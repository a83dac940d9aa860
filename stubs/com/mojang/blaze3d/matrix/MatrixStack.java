// Stands in for Minecraft 1.16.5 here: not the game.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
