/*
 * Three job constraint kinds; ordinals follow declaration order.
 */
package app.core3;

public enum JobConstraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING;
}
