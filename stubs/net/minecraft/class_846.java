// Stand-in for Minecraft's ChunkBuilder and its BuiltChunk (class_851): only need to exist here.
package net.minecraft;

public class class_846 {
    public static class class_851 {
    }
}
