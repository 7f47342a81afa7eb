/*
 * Holds one shared Defaults object, created when the class loads.
 */
package app.defaults;

public final class DefaultInstances {
	public static final Defaults DEFAULT_INSTANCE = new Defaults();
}
