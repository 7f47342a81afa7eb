/*
 * Filter rules that turn a ClassId into a BaseException filter, test an FqName group against a
 * Name, and expand a group.
 */
package app.notificationcenter.rules;

import java.util.Collection;

import app.model.BaseException;
import app.names.ClassId;
import app.names.FqName;
import app.names.Name;

public interface NotificationFilterRules {
    BaseException toFilter(ClassId group);

    boolean matches(FqName group, Name type);

    Collection expand(FqName group);
}
