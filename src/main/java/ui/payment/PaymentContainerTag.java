/*
 * Stateless feature tag pointing at the payment fragment container; all instances are equal, and
 * both getContainerId and hashCode return that container id, which keeps hashing consistent with
 * equals.
 */
package ui.payment;

import com.miralio.android.pa.R;

import com.miralio.navigation.api.FeatureTag;

public final class PaymentContainerTag implements FeatureTag {
    @Override
    public final int getContainerId() {
        return R.id.payment_fragment_container;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentContainerTag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return R.id.payment_fragment_container;
    }

    @Override
    public final String toString() {
        return "Tag(containerId=2131362896)";
    }
}
