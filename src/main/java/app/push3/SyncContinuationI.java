/*
 * Resume frame for AccountNotificationHandler.handle, with slots for a DataDocumentStatus and two
 * strings in addition to result and label. Resuming sets label's sign bit and calls handle(null,
 * this) again.
 */
package app.push3;

import com.miralio.commons.notifications.impl.models.DataDocumentStatus;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuationI extends ContinuationImpl {
    public DataDocumentStatus status;
    public String name;
    public String value;
    public Object result;
    public int label;
    public final AccountNotificationHandler handler;

    public SyncContinuationI(AccountNotificationHandler handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(null, this);
    }
}
