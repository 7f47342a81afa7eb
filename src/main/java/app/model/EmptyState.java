/*
 * Single shared AccountBalanceState with no fields, reached through INSTANCE.
 */
package app.model;

public final class EmptyState implements AccountBalanceState {

    public static final EmptyState INSTANCE = new EmptyState();
}
