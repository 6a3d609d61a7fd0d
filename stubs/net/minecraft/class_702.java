// Stand-in for Minecraft's ParticleManager: only needs to exist here.
package net.minecraft;

public class class_702 {
}
