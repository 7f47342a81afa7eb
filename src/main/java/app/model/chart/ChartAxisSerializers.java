package app.model.chart;

import app.buffer.ComputedValue;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the shared ChartTemplateRequestBodySerializer instance, never a new one.
 */
public final class ChartAxisSerializers {
    @NotNull
    public final ComputedValue serializer() {
        return ChartTemplateRequestBodySerializer.INSTANCE;
    }
}
