package app.model.chart;

import app.buffer.ComputedValue;

import org.jetbrains.annotations.NotNull;

/**
 * Companion accessor that always returns the shared ChartObjectResponseSerializer instance.
 */
public final class ChartPointSerializers {
    @NotNull
    public final ComputedValue serializer() {
        return ChartObjectResponseSerializer.INSTANCE;
    }
}
