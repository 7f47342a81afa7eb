/*
 * Exposes one shared MainLooperHelper built with the argument 12 when the class is first
 * initialised. Being abstract, the class cannot be instantiated directly.
 */
package app.money;

import looper.MainLooperHelper;

public abstract class DefaultConfigHolder {
    public static final MainLooperHelper defaultConfig = new MainLooperHelper(12);
}
