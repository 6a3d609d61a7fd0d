// Stand-in for Minecraft's WorldRenderer: only needs to exist here.
package net.minecraft;

public class class_761 {
}
