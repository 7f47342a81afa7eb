/*
 * Provides a navigation feature tag whose container id comes from EvriRixFlowFragment. Equality,
 * hashing and the text form depend on that id alone, so any two instances holding the same id are
 * equal.
 */
package app.leverage.tag;

import com.miralio.evririx.impl.presentation.flow.EvriRixFlowFragment;
import com.miralio.navigation.api.FeatureTag;

public final class LeverageFeatureTag implements FeatureTag {

    public final int containerId;

    public LeverageFeatureTag() {
        // The id is read once, when the object is constructed, and getContainerId returns that
        // stored copy.
        this.containerId = EvriRixFlowFragment.containerId;
    }

    @Override
    public int getContainerId() {
        return this.containerId;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof LeverageFeatureTag) && this.containerId == ((LeverageFeatureTag) other).containerId;
        }
        return true;
    }

    public int hashCode() {
        // Returning the id itself keeps equal tags hashing alike.
        return this.containerId;
    }

    public String toString() {
        return "LeverageFeatureTag(containerId=" + this.containerId + ")";
    }
}
