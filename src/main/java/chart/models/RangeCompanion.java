/*
 * Returns RangeSerializer.INSTANCE as the KSerializer for Range2, reached through
 * Range2.Companion.
 */
package chart.models;

import org.jetbrains.annotations.NotNull;

public final class RangeCompanion {
   @NotNull
   public final kotlinx.serialization.KSerializer<Range2> serializer() {
      return RangeSerializer.INSTANCE;
   }
}
