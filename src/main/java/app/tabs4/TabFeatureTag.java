/*
 * Navigation feature tag holding one container id, which getContainerId returns; equality, hashing
 * and its text form are all derived from that id.
 */
package app.tabs4;

import format.ValueText;

import com.miralio.navigation.api.FeatureTag;

/**
 * FeatureTag keyed by container id alone: two tags with the same id are equal.
 */
public final class TabFeatureTag implements FeatureTag {

    public final int containerId;

    @Override  // navigation.Destination
    public final int getContainerId() {
        return this.containerId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabFeatureTag)) {
            return false;
        }
        TabFeatureTag tabFeatureTag = (TabFeatureTag) other;
        return this.containerId == tabFeatureTag.containerId;
    }

    @Override
    public final int hashCode() {
        // Returning the id itself as the hash keeps tags that are equal by id in the same hash
        // bucket.
        return this.containerId;
    }

    @Override
    public final String toString() {
        // Builds the text from the id, with the class-name prefix before it and the closing
        // parenthesis after it.
        return ValueText.wrap(this.containerId, "TabFeatureTag(containerId=", ")");
    }

    public TabFeatureTag(int containerId) {
        this.containerId = containerId;
    }
}
