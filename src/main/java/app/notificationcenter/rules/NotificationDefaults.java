/*
 * Exposes CloseContinuation.fqName as the static default rule name.
 */
package app.notificationcenter.rules;

import app.holder.CloseContinuation;
import app.names.FqName;

public abstract class NotificationDefaults {
    public static final FqName defaultRule = CloseContinuation.fqName;
}
