package app.model.chart;

import app.buffer.ComputedValue;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the shared ChartTemplateResponseSerializer instance, never a new one.
 */
public final class ChartLabelSerializers {
    @NotNull
    public final ComputedValue serializer() {
        return ChartTemplateResponseSerializer.INSTANCE;
    }
}
