// Stand-in for Minecraft's ItemEntityRenderer: only needs to exist here.
package net.minecraft;

public class class_916 {
}
