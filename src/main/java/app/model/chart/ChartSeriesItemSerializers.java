/*
 * Accessor whose serializer() returns the kotlinx serializer from LayoutRequestBody's companion.
 */
package app.model.chart;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ChartSeriesItemSerializers {
    @NotNull
    public final KSerializer serializer() {
        return LayoutRequestBody.Companion.serializer();
    }
}
