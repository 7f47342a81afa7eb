/*
 * Accessor whose serializer() returns the ChartObjectResponseSerializer singleton for kotlinx
 * serialization.
 */
package app.model.chart;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ChartPointSerializers {
    @NotNull
    public final KSerializer serializer() {
        return ChartObjectResponseSerializer.INSTANCE;
    }
}
