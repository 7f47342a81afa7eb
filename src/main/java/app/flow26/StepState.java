/*
 * Value state for one numbered step. It passes the enabled flag, plus a NumberStep built from the
 * same number and flag, to the base class, and keeps both values for equality, hashing and text.
 */
package app.flow26;

import base.SpBaseInitializer;

public final class StepState extends SpBaseInitializer {
    public final boolean isEnabled;
    public final int stepNumber;

    public StepState(int i, boolean z) {
        super(z, new NumberStep(i, z));
        this.stepNumber = i;
        this.isEnabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StepState) {
                StepState stepState = (StepState) obj;
                // Two states are equal only when both the step number and the enabled flag match;
                // the NumberStep held by the base class plays no part.
                if (this.stepNumber == stepState.stepNumber && this.isEnabled == stepState.isEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the standard Boolean hash codes, so step 3 enabled hashes to 3 * 31 +
        // 1231 = 1324 and step 3 disabled hashes to 1330.
        return (this.stepNumber * 31) + (this.isEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "Step(number=" + this.stepNumber + ", isEnabled=" + this.isEnabled + ")";
    }
}
