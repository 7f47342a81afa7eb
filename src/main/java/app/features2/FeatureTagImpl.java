/*
 * Navigation destination that reports the container view id of the personal details flow fragment;
 * equality, hashing and the text form all rest on that one id.
 */
package app.features2;

import com.miralio.features.personaldetails.impl.personaldetails.views.AccountPersonalDetailsFlowFragment;


import w81.Destination;

public final class FeatureTagImpl implements Destination {
    public final int containerId;

    public FeatureTagImpl() {
        int containerId2;
        // The static id is copied once here, so two instances compare equal only if that static
        // held the same value when each was built.
        containerId2 = AccountPersonalDetailsFlowFragment.CONTAINER_VIEW_ID;
        this.containerId = containerId2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureTagImpl)) {
            return false;
        }
        return this.containerId == ((FeatureTagImpl) obj).containerId;
    }

    public final int hashCode() {
        return this.containerId;
    }

    public final String toString() {
        return "FeatureTagImpl(containerId=" + this.containerId + ")";
    }

    @Override
    public final int getContainerId() {
        return this.containerId;
    }
}
