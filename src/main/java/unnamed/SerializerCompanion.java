package unnamed;

import app.buffer.ComputedValue;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
   @NotNull
   public final ComputedValue serializer() {
      return GroupSerializer.INSTANCE;
   }
}
