/*
 * Stateless Category subclass reachable through one shared INSTANCE constant.
 */
package app.core2;

public final class UserDisabledCategory extends Category {

    public static final UserDisabledCategory INSTANCE = new UserDisabledCategory();
}
