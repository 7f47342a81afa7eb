/*
 * Holds one shared Factory instance, created once at class load.
 */
package app.messaging;

import app.di.factory.Factory;

public abstract class TimingConstants {
    public static final Factory DEFAULT_SHAPE = new Factory(21);
}
