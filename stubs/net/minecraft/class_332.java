// Stand-in for Minecraft's DrawContext: draws nothing, keeps each gradient it is asked to fill.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<int[]> gradients = new ArrayList<>();

    public void method_25296(int startX, int startY, int endX, int endY, int colorStart, int colorEnd) {
        gradients.add(new int[] {startX, startY, endX, endY, colorStart, colorEnd});
    }
}
