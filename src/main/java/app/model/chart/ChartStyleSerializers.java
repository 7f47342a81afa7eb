package app.model.chart;

import app.buffer.ComputedValue;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the shared LayoutResponseSerializer instance, never a new one.
 */
public final class ChartStyleSerializers {
    @NotNull
    public final ComputedValue serializer() {
        return LayoutResponseSerializer.INSTANCE;
    }
}
