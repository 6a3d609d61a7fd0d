// Stand-in for Minecraft's Particle: only needs to exist here.
package net.minecraft;

public class class_703 {
}
