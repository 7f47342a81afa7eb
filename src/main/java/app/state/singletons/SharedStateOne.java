/*
 * Stateless StateSource singleton reached through its static instance field.
 */
package app.state.singletons;

public final class SharedStateOne implements StateSource {

    public static final SharedStateOne instance = new SharedStateOne();
}
