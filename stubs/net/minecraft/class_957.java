// Stand-in for Minecraft's TntMinecartEntityRenderer: only needs to exist here.
package net.minecraft;

public class class_957 {
}
