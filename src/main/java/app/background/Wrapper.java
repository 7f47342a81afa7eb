/*
 * Immutable holder for one LocaleInitializer reference, set once in the constructor.
 */
package app.background;

public final class Wrapper {
   public final LocaleInitializer delegate;

   public Wrapper(final LocaleInitializer delegate) {
      this.delegate = delegate;
   }
}
