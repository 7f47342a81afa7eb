/*
 * Stateless TextStateBase singleton; instances compare by identity.
 */
package app.state3;

public final class IdleState implements TextStateBase {

    public static final IdleState INSTANCE = new IdleState();
}
