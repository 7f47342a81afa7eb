/*
 * Holds one static Compose composition local, FORMATTER, whose default value comes from a
 * StateDefaults built once when the class loads.
 */
package app.exd.program;

import app.dispatch.StateDefaults;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class DateFormats {
   public static final StaticProvidableCompositionLocal FORMATTER;

   static {
      StateDefaults defaults = new StateDefaults(26);
      FORMATTER = new StaticProvidableCompositionLocal(defaults);
   }
}
