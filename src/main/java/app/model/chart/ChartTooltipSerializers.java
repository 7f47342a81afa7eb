/*
 * Accessor whose serializer() returns the kotlinx serializer from DrawingTemplateRequestBody's
 * companion.
 */
package app.model.chart;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ChartTooltipSerializers {
    @NotNull
    public final KSerializer serializer() {
        return DrawingTemplateRequestBody.Companion.serializer();
    }
}
