// Stand-in for Minecraft's InGameHud: only needs to exist here.
package net.minecraft;

public class class_329 {
}
