// Stand-in for Minecraft's Camera: only needs to exist here.
package net.minecraft;

public class class_4184 {
}
