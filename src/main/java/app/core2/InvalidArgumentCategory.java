/*
 * Stateless Category subclass reachable through one shared INSTANCE constant.
 */
package app.core2;

public final class InvalidArgumentCategory extends Category {

    public static final InvalidArgumentCategory INSTANCE = new InvalidArgumentCategory();
}
