/*
 * Stateless Category subclass reachable through one shared INSTANCE constant.
 */
package app.core2;

public final class BlockedLowPingCategory extends Category {

    public static final BlockedLowPingCategory INSTANCE = new BlockedLowPingCategory();
}
