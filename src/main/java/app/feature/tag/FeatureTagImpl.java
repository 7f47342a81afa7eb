/*
 * Navigation destination whose container id is copied from
 * AccountTerminationFlowFragment.containerId when an instance is created; equality, hash and text
 * use only that id, so instances built while the static value is unchanged are all equal.
 */
package app.feature.tag;

import com.miralio.features.account.termination.impl.presentation.flow.AccountTerminationFlowFragment;


public final class FeatureTagImpl implements navigation.Destination {
    public final int containerId = AccountTerminationFlowFragment.containerId;

    @Override
    public final int getContainerId() {
        return this.containerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureTagImpl)) {
            return false;
        }
        FeatureTagImpl featureTagImpl = (FeatureTagImpl) obj;
        return this.containerId == featureTagImpl.containerId;
    }

    public final int hashCode() {
        return Integer.hashCode(this.containerId);
    }

    public final String toString() {
        return "FeatureTagImpl(containerId=" + this.containerId + ")";
    }
}
