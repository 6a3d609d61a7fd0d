// Stand-in for Minecraft's InGameOverlayRenderer: only needs to exist here.
package net.minecraft;

public class class_4603 {
}
