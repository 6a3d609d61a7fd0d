// Stand-in for Minecraft's CommandRegistryAccess: only needs to exist here.
package net.minecraft;

public class class_7157 {
}
