/*
 * Stateless ValueState implementation, used through the single shared INSTANCE.
 */
package account.funds.items;

public final class DefaultSpec implements ValueState {
    public static final DefaultSpec INSTANCE = new DefaultSpec();
}
