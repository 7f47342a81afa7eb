package app.model.chart;

import app.buffer.ComputedValue;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the shared DrawingTemplateRequestBodySerializer instance, never a new one.
 */
public final class ChartTooltipSerializers {
    @NotNull
    public final ComputedValue serializer() {
        return DrawingTemplateRequestBodySerializer.INSTANCE;
    }
}
