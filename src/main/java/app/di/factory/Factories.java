package app.di.factory;

public abstract class Factories {

   /**
    * Shared Factory at index 0, so get() builds a new PopupTerminalFragmentFactory on each call.
    */
   public static final Factory DEFAULT = new Factory(0);
}
