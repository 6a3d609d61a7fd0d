// Stand-in for Minecraft's SignText: only needs to exist here.
package net.minecraft;

public class class_8242 {
}
