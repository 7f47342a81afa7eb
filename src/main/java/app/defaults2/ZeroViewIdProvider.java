package app.defaults2;

import app.navigation.Destination;

/**
 * Destination that always reports id 0, whatever state exists.
 */
public final class ZeroViewIdProvider implements Destination {
   public static final ZeroViewIdProvider INSTANCE = new ZeroViewIdProvider();

   @Override
   public final int getId() {
      return 0;
   }
}
