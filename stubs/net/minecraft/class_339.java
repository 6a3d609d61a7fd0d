// Stand-in for Minecraft's ClickableWidget: position, size, label, active flag and tooltip.
package net.minecraft;

public class class_339 {
    /**
     * Fixed at construction here; Minecraft's ClickableWidget can move through setX and setY.
     */
    public final int x, y, width, height;
    public class_2561 message;
    public class_7919 tooltip;
    public boolean field_22763 = true;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }
}
