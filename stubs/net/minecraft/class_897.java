// Stand-in for Minecraft's EntityRenderer: only needs to exist here.
package net.minecraft;

public class class_897 {
}
