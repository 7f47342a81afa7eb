/*
 * Abstract base that measures items through a DrawSink. drawItem copies the given bounds into one
 * reused DrawParams, has the sink draw the item with it, then writes the resulting width, height,
 * visibility and scale back into the item. markAllDirty flags each stored item.
 */
package app.render;

import app.measure.DrawParams;
import app.measure.DrawSink;

public abstract class ViewportRenderer extends CalendarViewModel {
    public int leftOffset = 0;
    public int topOffset = 0;
    public int rightOffset = 0;
    public int bottomOffset = 0;
    public int scrollX = 0;
    public int scrollY = 0;
    public boolean dirty = false;
    public int pendingX = 0;
    public int pendingY = 0;
    public final DrawParams drawParams = new DrawParams();
    public DrawSink drawSink = null;

    public abstract void drawPrimitive(int left, int top, int right, int bottom);

    public final void drawItem(int left, int right, int top, int bottom, DrawItem item) {
        DrawSink sink = drawSink;
        // Falls back to the sink of the head node while none is set
        while (sink == null) {
            RenderNode node = head;
            if (node != null) {
                sink = node.sink;
                // The head's sink is cached in drawSink, so later calls keep using it even if head
                // changes; with neither set, sink stays null and the draw call below fails.
                drawSink = sink;
                break;
            } else {
                sink = null;
                break;
            }
        }

        drawParams.left = left;
        drawParams.top = top;
        drawParams.right = right;
        drawParams.bottom = bottom;

        sink.draw(item, drawParams);

        // Because drawParams is shared, any field the sink leaves untouched still holds the value
        // from the previous drawItem call.
        item.setWidth(drawParams.width);
        item.setHeight(drawParams.height);
        item.visible = drawParams.visible;
        item.setScale(drawParams.scale);
    }

    @Override
    public final void markAllDirty() {
        for (int i = 0; i < count; i++) {
            DrawItem item = items[i];
            if (item != null) {
                item.dirty = true;
            }
        }
    }
}
