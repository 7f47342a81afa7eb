/*
 * Stateless Category subclass reachable through one shared INSTANCE constant.
 */
package app.core2;

public final class AccessProfileCategory extends Category {

    public static final AccessProfileCategory INSTANCE = new AccessProfileCategory();
}
