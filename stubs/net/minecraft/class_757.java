// Stand-in for Minecraft's GameRenderer: only needs to exist here.
package net.minecraft;

public class class_757 {
}
