// Stand-in for Minecraft's RenderTickCounter: only needs to exist here.
package net.minecraft;

public class class_9779 {
}
