/*
 * Stateless Category subclass reachable through one shared INSTANCE constant.
 */
package app.core2;

public final class SaleWebRequestCategory extends Category {

    public static final SaleWebRequestCategory INSTANCE = new SaleWebRequestCategory();
}
