/*
 * Accessor whose serializer() returns the kotlinx serializer from ContentModel's companion.
 */
package app.model.chart;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ChartGridSerializers {
    @NotNull
    public final KSerializer serializer() {
        return ContentModel.Companion.serializer();
    }
}
