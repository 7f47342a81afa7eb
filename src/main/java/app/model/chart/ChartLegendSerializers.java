package app.model.chart;

import app.buffer.ComputedValue;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the shared StudyTemplateResponseSerializer instance, never a new one.
 */
public final class ChartLegendSerializers {
    @NotNull
    public final ComputedValue serializer() {
        return StudyTemplateResponseSerializer.INSTANCE;
    }
}
