/*
 * Queries taking a BaseException and returning an untyped Collection, with one variant that also
 * narrows the results by a Name user id.
 */
package app.notificationcenter.rules;

import java.util.Collection;

import app.model.BaseException;
import app.names.Name;

public interface NotificationRepository {
    Collection findPending(BaseException query);

    Collection findByFilter(BaseException query);

    Collection findByUserAndFilter(Name userId, BaseException query);

    Collection findByGroup(BaseException query);
}
