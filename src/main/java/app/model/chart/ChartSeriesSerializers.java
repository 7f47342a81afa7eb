/*
 * Accessor whose serializer() returns the kotlinx serializer from StudyTemplateRequestBody's
 * companion.
 */
package app.model.chart;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ChartSeriesSerializers {
    @NotNull
    public final KSerializer serializer() {
        return StudyTemplateRequestBody.Companion.serializer();
    }
}
