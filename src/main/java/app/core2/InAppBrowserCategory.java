/*
 * Stateless Category subclass reachable through one shared INSTANCE constant.
 */
package app.core2;

public final class InAppBrowserCategory extends Category {

    public static final InAppBrowserCategory INSTANCE = new InAppBrowserCategory();
}
