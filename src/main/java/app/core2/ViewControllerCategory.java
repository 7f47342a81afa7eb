/*
 * Stateless Category subclass reachable through one shared INSTANCE constant.
 */
package app.core2;

public final class ViewControllerCategory extends Category {

    public static final ViewControllerCategory INSTANCE = new ViewControllerCategory();
}
