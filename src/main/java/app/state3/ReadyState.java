/*
 * Stateless LabelStateBase singleton; use INSTANCE.
 */
package app.state3;

public final class ReadyState implements LabelStateBase {

    public static final ReadyState INSTANCE = new ReadyState();
}
