/*
 * Holds one shared ServiceFactory, built with code 11, as the default style.
 */
package ui.style;

import app.di.ServiceFactory;

public abstract class FeatureStyles {
   public static final ServiceFactory DEFAULT_STYLE = new ServiceFactory(11);
}
