/*
 * Stateless StateSource singleton exposed as the static instance field.
 */
package app.state.singletons;

public final class SharedStateTwo implements StateSource {

    public static final SharedStateTwo instance = new SharedStateTwo();
}
