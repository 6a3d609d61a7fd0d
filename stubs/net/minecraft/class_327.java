// Stand-in for Minecraft's TextRenderer: only needs to exist here.
package net.minecraft;

public class class_327 {
}
