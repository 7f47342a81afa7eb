/*
 * Holds one shared Factory, created once when the class first loads.
 */
package app.activityresult;

import app.di.factory.Factory;

public abstract class ApiConstants {
    public static final Factory defaultConfig = new Factory(27);
}
