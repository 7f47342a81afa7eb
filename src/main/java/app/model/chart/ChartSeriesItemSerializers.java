package app.model.chart;

import app.buffer.ComputedValue;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the shared LayoutRequestBodySerializer instance, never a new one.
 */
public final class ChartSeriesItemSerializers {
    @NotNull
    public final ComputedValue serializer() {
        return LayoutRequestBodySerializer.INSTANCE;
    }
}
