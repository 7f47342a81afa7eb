package app.model.chart;

import app.buffer.ComputedValue;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the shared LayoutUpdateRequestBodySerializer instance, never a new one.
 */
public final class ChartMarkerSerializers {
    @NotNull
    public final ComputedValue serializer() {
        return LayoutUpdateRequestBodySerializer.INSTANCE;
    }
}
