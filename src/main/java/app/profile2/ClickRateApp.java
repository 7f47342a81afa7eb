/*
 * Stateless singleton ClickAction: INSTANCE is the shared value, every ClickRateApp counts as
 * equal to it, and the hash code and text are fixed.
 */
package app.profile2;

import passcode2.ClickAction;

public final class ClickRateApp implements ClickAction {
    public static final ClickRateApp INSTANCE = new ClickRateApp();

    @Override
    public final boolean equals(Object obj) {
        // Distinct objects still compare equal when the other one is a ClickRateApp, so any copy
        // matches INSTANCE.
        if (this != obj) {
            return obj instanceof ClickRateApp;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -404381510;
    }

    @Override
    public final String toString() {
        return "ClickRateApp";
    }
}
