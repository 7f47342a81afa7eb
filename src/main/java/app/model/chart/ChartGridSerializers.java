package app.model.chart;

import app.buffer.ComputedValue;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the shared ContentModelSerializer instance, never a new one.
 */
public final class ChartGridSerializers {
    @NotNull
    public final ComputedValue serializer() {
        return ContentModelSerializer.INSTANCE;
    }
}
