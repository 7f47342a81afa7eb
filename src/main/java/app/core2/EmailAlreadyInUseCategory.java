/*
 * Stateless Category subclass reachable through one shared INSTANCE constant.
 */
package app.core2;

public final class EmailAlreadyInUseCategory extends Category {

    public static final EmailAlreadyInUseCategory INSTANCE = new EmailAlreadyInUseCategory();
}
