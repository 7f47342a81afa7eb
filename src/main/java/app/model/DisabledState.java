/*
 * Stateless singleton LoginState; without an equals override, instances compare by identity.
 */
package app.model;

public final class DisabledState implements LoginState {

    public static final DisabledState INSTANCE = new DisabledState();
}
