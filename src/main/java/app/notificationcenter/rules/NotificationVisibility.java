/*
 * Decides whether a BaseException payload is visible within an ArcRelativeSegment scope.
 */
package app.notificationcenter.rules;

import app.descriptors2.ArcRelativeSegment;
import app.model.BaseException;

public interface NotificationVisibility {
    boolean isVisible(BaseException payload, ArcRelativeSegment scope);
}
