/*
 * Fills a fixed float array with left, top, right, bottom quads for the bars of one data set.
 * addEntries writes one quad per plain bar, or one per stack segment, through putCoordinates,
 * which shares a cursor that advances by four. The cursor returns to zero after each fill, so the
 * array must hold four floats for every quad written.
 */
package app.chart.buffers;

import sp1.b_2;
import sp1.c_2;

public final class BarVertexBuffer {
    public float barWidth;
    public int cursor = 0;
    public final boolean stacked;
    public final float[] vertices;

    public BarVertexBuffer(int mode, boolean stacked) {
        // mode is used directly as the array length, so 40 floats fit ten quads.
        this.vertices = new float[mode];
        this.barWidth = 1.0f;
        this.stacked = stacked;
    }

    public final void putCoordinates(float left, float top, float right, float bottom) {
        int start = this.cursor;
        this.cursor = start + 1;
        this.vertices[start] = left;
        this.cursor = start + 2;
        this.vertices[start + 1] = top;
        this.cursor = start + 3;
        this.vertices[start + 2] = right;
        this.cursor = start + 4;
        this.vertices[start + 3] = bottom;
    }

    public final void addEntries(b_2 dataSet) {
        // The loop bound is the size of dataSet.j, while entries are read through dataSet.h(i); a
        // null entry writes nothing but still uses up one step of the loop.
        float entryCount = ((float) dataSet.j.size()) * 1.0f;
        float halfWidth = this.barWidth / 2.0f;
        for (int i = 0; ((float) i) < entryCount; i++) {
            c_2 barEntry = (c_2) dataSet.h(i);
            if (barEntry != null) {
                float x = barEntry.f;
                float y = barEntry.d;
                float[] stackValues = barEntry.g;
                if (!this.stacked || stackValues == null) {
                    float left = x - halfWidth;
                    float right = x + halfWidth;
                    // Plain bars span from zero to y: y = 3 gives top 3 and bottom 0, while y = -2
                    // gives top 0 and bottom -2.
                    float top = y >= 0.0f ? y : 0.0f;
                    float bottom = y <= 0.0f ? y : 0.0f;
                    if (top > 0.0f) {
                        top *= 1.0f;
                    } else {
                        bottom *= 1.0f;
                    }
                    putCoordinates(left, top, right, bottom);
                } else {
                    // Positive values stack upwards from zero, negative ones from the entry's negative level.
                    float negativeLevel = -barEntry.i;
                    float positiveLevel = 0.0f;
                    int index = 0;
                    while (index < stackValues.length) {
                        float value = stackValues[index];
                        float start;
                        float end;
                        float nextNegativeLevel;
                        // A zero value writes an empty segment at zero while either level is still
                        // zero, and neither level changes.
                        if (value == 0.0f && (positiveLevel == 0.0f || negativeLevel == 0.0f)) {
                            end = value;
                            start = value;
                            nextNegativeLevel = negativeLevel;
                        } else if (value >= 0.0f) {
                            end = value + positiveLevel;
                            start = positiveLevel;
                            nextNegativeLevel = negativeLevel;
                            positiveLevel = end;
                        } else {
                            // Example with i = 0 and values {2, -1, 3}: the segments are 0..2,
                            // then 0..1 stored as top 1 and bottom 0, then 2..5.
                            end = Math.abs(value) + negativeLevel;
                            start = negativeLevel;
                            nextNegativeLevel = Math.abs(value) + negativeLevel;
                        }
                        float left = x - halfWidth;
                        float right = x + halfWidth;
                        float top = start >= end ? start : end;
                        float bottom = start <= end ? start : end;
                        putCoordinates(left, top * 1.0f, right, bottom * 1.0f);
                        index++;
                        negativeLevel = nextNegativeLevel;
                    }
                }
            }
        }
        // Reset so the next addEntries call overwrites the array from its start.
        this.cursor = 0;
    }
}
