// Stand-in for Minecraft's Screen: keeps its widgets in order and presses the active button under a click.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public final class_2561 title;
    public final List<class_339> widgets = new ArrayList<>();
    protected class_310 field_22787;
    protected int field_22789, field_22790;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        widgets.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // This draws only the background. Minecraft's Screen also draws each widget.
        method_25420(context, mouseX, mouseY, delta);
    }

    public boolean method_25421() {
        return true;
    }

    /** A left click at x, y, as the host feeds it. */
    public void click(int x, int y) {
        for (class_339 w : widgets)
            if (w instanceof class_4185 button && button.field_22763 && x >= w.x && x < w.x + w.width && y >= w.y && y < w.y + w.height) {
                button.onPress();
                return;
            }
    }
}
