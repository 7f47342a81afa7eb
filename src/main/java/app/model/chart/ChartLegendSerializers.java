/*
 * Accessor whose serializer() returns the kotlinx serializer from StudyTemplateResponse's
 * companion.
 */
package app.model.chart;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ChartLegendSerializers {
    @NotNull
    public final KSerializer serializer() {
        return StudyTemplateResponse.Companion.serializer();
    }
}
