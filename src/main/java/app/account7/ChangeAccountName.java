/*
 * A navigation FeatureTag whose only state is a container view id, copied from
 * RouterHost.generatedViewId when the instance is built. Equality, hash and text all come from
 * that id.
 */
package app.account7;

import com.miralio.navigation.api.FeatureTag;


public final class ChangeAccountName implements FeatureTag {
    public final int containerId;

    public ChangeAccountName() {
        this.containerId = RouterHost.generatedViewId;
    }

    @Override
    public final int getContainerId() {
        return this.containerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof ChangeAccountName)) {
            return false;
        }
        return this.containerId == ((ChangeAccountName)obj).containerId;
    }

    @Override
    public final int hashCode() {
        // Using the id itself as the hash keeps it consistent with equals, which compares only
        // that id.
        return this.containerId;
    }

    @Override
    public final String toString() {
        return "ChangeAccountName(containerId=" + this.containerId + ")";
    }
}
