// Stand-in for Minecraft's VertexConsumerProvider: only needs to exist here.
package net.minecraft;

public class class_4597 {
}
