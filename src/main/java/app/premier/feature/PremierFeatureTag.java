/*
 * Navigation feature tag whose container is the premier flow container view id; every instance
 * equals every other, so any instance can stand for the tag.
 */
package app.premier.feature;

import com.miralio.android.pa.R;
import com.miralio.navigation.api.FeatureTag;

public final class PremierFeatureTag implements FeatureTag {
    @Override
    public final int getContainerId() {
        return R.id.premier_fragment_flow_container;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PremierFeatureTag;
    }

    @Override
    public final int hashCode() {
        // The hash is the container id, the same for every instance, which matches an equals that
        // accepts any PremierFeatureTag.
        int result = R.id.premier_fragment_flow_container;
        return result;
    }

    @Override
    public final String toString() {
        return "PremierFeatureTag(containerId=2131362936)";
    }
}
