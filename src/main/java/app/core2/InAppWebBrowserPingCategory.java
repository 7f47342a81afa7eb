/*
 * Stateless Category subclass reachable through one shared INSTANCE constant.
 */
package app.core2;

public final class InAppWebBrowserPingCategory extends Category {

    public static final InAppWebBrowserPingCategory INSTANCE = new InAppWebBrowserPingCategory();
}
