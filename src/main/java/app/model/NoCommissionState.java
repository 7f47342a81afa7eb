/*
 * CommissionState with no fields whose instances all compare equal to each other.
 */
package app.model;

import com.miralio.android.pa.R;

public final class NoCommissionState implements CommissionState {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoCommissionState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps every equal instance hashing alike; it reuses the no-commission
        // label string id.
        return R.string.account_details_view_label_no_commission;
    }

    @Override
    public final String toString() {
        return "NoCommission(resId=2131951728)";
    }
}
