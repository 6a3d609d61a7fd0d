/*
 * Holds a color both as separate channel ints and as one packed ARGB int, built from channels or
 * unpacked from a packed value.
 */
package calnero.meitnerium.types;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/*
* Class to represent a color
* */
@Environment(EnvType.CLIENT)
public class McColor {
    public int color;
    public int r;
    public int g;
    public int b;
    public int a = 255;

    public McColor(int r, int g, int b, int a) {
        // Channels should be 0 to 255 since none are masked; r=255, g=128, b=0, a=255 packs to
        // 0xFFFF8000.
        this.color = a << 24 | r << 16 | g << 8 | b;
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    public McColor(int r, int g, int b) {
        this(r, g, b, 0xFF);
    }

    public McColor(int c) {
        this.r = (c >> 16) & 0xFF;
        this.g = (c >> 8) & 0xFF;
        this.b = c & 0xFF;
        this.a = 0xFF;
        // Alpha is forced opaque in a, but ORed into color, so any top-byte bits already in c
        // remain.
        color = this.a << 24 | c;
    }
}
