/*
 * Feature tag whose only state is the container view id copied from NotificationCenterFragmentFlow
 * when each instance is built. Two instances are equal exactly when those ids match, and the hash
 * code is the id itself, so equal tags always hash alike and work as map keys or set members.
 */
package app.notificationcenter;

import com.miralio.navigation.api.FeatureTag;
import com.miralio.feature.notificationcenter.presentation.flow.NotificationCenterFragmentFlow;

public final class NotificationCenterContainer implements FeatureTag {
    public final int containerId = NotificationCenterFragmentFlow.containerViewId;

    @Override
    public final int getContainerId() {
        return this.containerId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof NotificationCenterContainer ? this.containerId == ((NotificationCenterContainer) other).containerId : false;
        }
    }

    @Override
    public final int hashCode() {
        return this.containerId;
    }

    @Override
    public final String toString() {
        return "NotificationCenter(containerId=" + this.containerId + ")";
    }
}
