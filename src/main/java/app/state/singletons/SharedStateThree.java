/*
 * Stateless StateSource singleton, reached through its static instance field.
 */
package app.state.singletons;

public final class SharedStateThree implements StateSource {

    public static final SharedStateThree instance = new SharedStateThree();
}
