package app.model.chart;

import app.buffer.ComputedValue;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the shared DrawingTemplateResponseSerializer instance, never a new one.
 */
public final class ChartZoomSerializers {
    @NotNull
    public final ComputedValue serializer() {
        return DrawingTemplateResponseSerializer.INSTANCE;
    }
}
