/*
 * Feature tag for one fixed container view id: every instance equals every other and hashes to
 * that id.
 */
package app.ui.alerts2;

import com.miralio.android.pa.R;

import com.miralio.navigation.api.FeatureTag;

public final class ContainerTag implements FeatureTag {
    @Override
    public int getContainerId() {
        return R.id.featurePriceAlertsContainer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContainerTag)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return R.id.featurePriceAlertsContainer;
    }

    @Override
    public String toString() {
        // A fixed literal, not read from the resource id at run time.
        return "Tag(containerId=2131362384)";
    }
}
