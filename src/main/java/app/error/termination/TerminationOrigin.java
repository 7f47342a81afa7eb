/*
 * Defines one shared Origin named "termination" with null properties, and readResolve makes Java
 * deserialization return that same TERMINATION instance.
 */
package app.error.termination;

import analytics4.Origin;

import java.util.Map;

public final class TerminationOrigin extends Origin {
   public static final TerminationOrigin TERMINATION = new TerminationOrigin("termination", null);

   public TerminationOrigin(String name, Map properties) {
      super(name, properties);
   }

   private final Object readResolve() {
      return TERMINATION;
   }
}
