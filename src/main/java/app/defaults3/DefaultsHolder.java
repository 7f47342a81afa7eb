/*
 * Holds one shared Factory, built with the argument 18 when the class first initializes.
 */
package app.defaults3;

import app.di.factory.Factory;

public abstract class DefaultsHolder {
    public static final Factory DEFAULT_CONFIG = new Factory(18);
}
