// Stand-in for Minecraft's Entity: only needs to exist here.
package net.minecraft;

public class class_1297 {
}
