/*
 * Stateless Category subclass reachable through one shared INSTANCE constant.
 */
package app.core2;

public final class OneClickHasOrdersCategory extends Category {

    public static final OneClickHasOrdersCategory INSTANCE = new OneClickHasOrdersCategory();
}
