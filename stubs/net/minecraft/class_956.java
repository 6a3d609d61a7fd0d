// Stand-in for Minecraft's TntEntityRenderer: only needs to exist here.
package net.minecraft;

public class class_956 {
}
