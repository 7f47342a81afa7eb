/*
 * Accessor whose serializer() returns the kotlinx serializer from ChartTemplateResponse's
 * companion.
 */
package app.model.chart;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ChartLabelSerializers {
    @NotNull
    public final KSerializer serializer() {
        return ChartTemplateResponse.Companion.serializer();
    }
}
