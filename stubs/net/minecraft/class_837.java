// Stand-in for Minecraft's SignBlockEntityRenderer: only needs to exist here.
package net.minecraft;

public class class_837 {
}
