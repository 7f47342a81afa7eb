/*
 * Accessor whose serializer() returns the kotlinx serializer from DrawingTemplateResponse's
 * companion.
 */
package app.model.chart;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ChartZoomSerializers {
    @NotNull
    public final KSerializer serializer() {
        return DrawingTemplateResponse.Companion.serializer();
    }
}
