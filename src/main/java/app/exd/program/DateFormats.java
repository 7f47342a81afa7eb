package app.exd.program;

import app.dispatch.StateDefaults;

import app.sync2.ComposeAlignment;

public abstract class DateFormats {
   /**
    * Shared instance, built once during class initialisation.
    */
   public static final ComposeAlignment FORMATTER;

   static {
      StateDefaults defaults = new StateDefaults(26);
      FORMATTER = new ComposeAlignment(defaults);
   }
}
