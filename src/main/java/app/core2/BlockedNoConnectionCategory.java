/*
 * Stateless Category subclass reachable through one shared INSTANCE constant.
 */
package app.core2;

public final class BlockedNoConnectionCategory extends Category {

    public static final BlockedNoConnectionCategory INSTANCE = new BlockedNoConnectionCategory();
}
