// Stand-in for Minecraft's OrderedText: only needs to exist here.
package net.minecraft;

public class class_5481 {
}
