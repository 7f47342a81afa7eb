/*
 * Stateless Category subclass reachable through one shared INSTANCE constant.
 */
package app.core2;

public final class FailedPreconditionCategory extends Category {

    public static final FailedPreconditionCategory INSTANCE = new FailedPreconditionCategory();
}
