/*
 * A single shared instance whose own behaviour is a toString that names System.nanoTime as its
 * time source.
 */
package app.time.source;

import org.jetbrains.annotations.NotNull;

public final class MonotonicTimeSource {
   @NotNull
   public static final MonotonicTimeSource INSTANCE = new MonotonicTimeSource();

   @Override
   public final String toString() {
      return "TimeSource(System.nanoTime())";
   }
}
