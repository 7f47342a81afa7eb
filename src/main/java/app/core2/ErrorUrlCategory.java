/*
 * Stateless Category subclass reachable through one shared INSTANCE constant.
 */
package app.core2;

public final class ErrorUrlCategory extends Category {

    public static final ErrorUrlCategory INSTANCE = new ErrorUrlCategory();
}
