// Stand-in for Minecraft's LivingEntityRenderer: only needs to exist here.
package net.minecraft;

public class class_922 {
}
