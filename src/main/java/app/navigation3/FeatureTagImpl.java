/*
 * Feature tag whose only data is a container id copied from MyPartnerFragmentFlow when the tag is
 * created; equality, hashing and the string form all rely on that id alone.
 */
package app.navigation3;

import com.miralio.partner.features.impl.presentation.flow.MyPartnerFragmentFlow;


import com.miralio.navigation.api.FeatureTag;

public final class FeatureTagImpl implements FeatureTag {
    public final int containerId;

    public FeatureTagImpl() {
        // The int is copied once per instance, so later changes to the static field do not reach
        // tags that already exist.
        this.containerId = MyPartnerFragmentFlow.containerId;
    }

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

    @Override
    public final int hashCode() {
        // Agrees with equals: tags with the same container id get the same hash.
        return Integer.hashCode(this.containerId);
    }

    @Override
    public final String toString() {
        return "FeatureTagImpl(containerId=" + this.containerId + ")";
    }
}
