/*
 * Accessor whose serializer() returns the kotlinx serializer from ChartTemplateRequestBody's
 * companion.
 */
package app.model.chart;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ChartAxisSerializers {
    @NotNull
    public final KSerializer serializer() {
        return ChartTemplateRequestBody.Companion.serializer();
    }
}
