/*
 * Accessor whose serializer() returns the LayoutResponseSerializer singleton for kotlinx
 * serialization.
 */
package app.model.chart;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ChartStyleSerializers {
    @NotNull
    public final KSerializer serializer() {
        return LayoutResponseSerializer.INSTANCE;
    }
}
