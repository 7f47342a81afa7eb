/*
 * Returns the shared GroupSerializer instance as the kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
   @NotNull
   public final KSerializer serializer() {
      return GroupSerializer.INSTANCE;
   }
}
