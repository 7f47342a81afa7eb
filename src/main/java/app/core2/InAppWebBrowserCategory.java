/*
 * Stateless Category subclass reachable through one shared INSTANCE constant.
 */
package app.core2;

public final class InAppWebBrowserCategory extends Category {

    public static final InAppWebBrowserCategory INSTANCE = new InAppWebBrowserCategory();
}
