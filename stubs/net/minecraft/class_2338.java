// Stand-in for Minecraft's BlockPos: only needs to exist here.
package net.minecraft;

public class class_2338 {
}
