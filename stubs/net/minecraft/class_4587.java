// Stand-in for Minecraft's MatrixStack: only needs to exist here.
package net.minecraft;

public class class_4587 {
}
