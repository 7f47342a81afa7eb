/*
 * Stateless Category subclass reachable through one shared INSTANCE constant.
 */
package app.core2;

public final class MissingReceiptCategory extends Category {

    public static final MissingReceiptCategory INSTANCE = new MissingReceiptCategory();
}
