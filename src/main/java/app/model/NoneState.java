/*
 * Data-free CommissionState singleton, distinct from NoCommissionState, which has its own equals.
 */
package app.model;

public final class NoneState implements CommissionState {

    public static final NoneState INSTANCE = new NoneState();
}
