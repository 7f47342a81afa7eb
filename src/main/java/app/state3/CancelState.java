/*
 * Stateless singleton for AccountModeStateBase; compare by identity using INSTANCE.
 */
package app.state3;

public final class CancelState implements AccountModeStateBase {

    public static final CancelState INSTANCE = new CancelState();
}
