/*
 * Field-free SpreadState singleton; equality falls back to object identity.
 */
package app.model;

public final class ErrorState implements SpreadState {

    public static final ErrorState INSTANCE = new ErrorState();
}
