/*
 * Checks McColor's ARGB packing, with alpha in the top byte and 255 when left out, and the
 * gradient MenuScreen fills over the whole 427 by 240 window.
 */
package calnero.meitnerium;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

import calnero.meitnerium.types.McColor;

class McColorTest {
    @Test
    void packsColorsAndMenuGradient() {
        assertEquals(0xFFFF8000, new McColor(255, 128, 0, 255).color);
        assertEquals(0xFF102030, new McColor(16, 32, 48).color);
        // The int constructor keeps the low 24 bits and forces alpha FF: 0x12345678 gives
        // 0xFF345678, so red is 0x34.
        assertEquals(0xFF345678, new McColor(0x12345678).color);
        assertEquals(0x34, new McColor(0x12345678).r);

        class_332 context = new class_332();
        MenuScreen.fillBackgroundGradient(context, 427, 240);
        assertArrayEquals(new int[] {0, 0, 427, 240, 0x00FFFFFF, 0x46FFFFFF}, context.gradients.get(0));
    }
}
