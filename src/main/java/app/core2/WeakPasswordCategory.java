/*
 * Stateless Category subclass reachable through one shared INSTANCE constant.
 */
package app.core2;

public final class WeakPasswordCategory extends Category {

    public static final WeakPasswordCategory INSTANCE = new WeakPasswordCategory();
}
