/*
 * Hands out the ConfigSerializer singleton as an s22.a_2 from serializer().
 */
package chart.models;

import org.jetbrains.annotations.NotNull;

public final class QuoteSerializerHolder {
   @NotNull
   public final s22.a_2 serializer() {
      return ConfigSerializer.INSTANCE;
   }
}
