/*
 * Stateless LabelStateBase singleton; use the shared INSTANCE.
 */
package app.state3;

public final class EmptyState implements LabelStateBase {

    public static final EmptyState INSTANCE = new EmptyState();
}
