/*
 * Accessor whose serializer() returns the LayoutUpdateRequestBodySerializer singleton for kotlinx
 * serialization.
 */
package app.model.chart;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ChartMarkerSerializers {
    @NotNull
    public final KSerializer serializer() {
        return LayoutUpdateRequestBodySerializer.INSTANCE;
    }
}
