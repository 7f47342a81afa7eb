/*
 * Feature tag holding one container id, copied from DetailsFragmentFlow.generatedContainerId when
 * the tag is constructed, so later changes to that static are not seen. Equality, hash code and
 * text form all use only that id, so two instances built from the same value are equal.
 */
package featuretag;

import com.miralio.account.details.presentation.flow.DetailsFragmentFlow;


import com.miralio.navigation.api.FeatureTag;

public final class FeatureTagImpl implements FeatureTag {
    public final int containerId;

    public FeatureTagImpl() {
        int generatedContainerId = DetailsFragmentFlow.generatedContainerId;
        containerId = generatedContainerId;
    }

    @Override
    public final int getContainerId() {
        return containerId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeatureTagImpl)) {
            return false;
        }
        FeatureTagImpl other = (FeatureTagImpl) o;
        return containerId == other.containerId;
    }

    @Override
    public final int hashCode() {
        return containerId;
    }

    @Override
    public final String toString() {
        return "FeatureTagImpl(containerId=" + containerId + ")";
    }
}
