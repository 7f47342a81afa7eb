package app.model.chart;

import app.buffer.ComputedValue;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the shared StudyTemplateRequestBodySerializer instance, never a new one.
 */
public final class ChartSeriesSerializers {
    @NotNull
    public final ComputedValue serializer() {
        return StudyTemplateRequestBodySerializer.INSTANCE;
    }
}
