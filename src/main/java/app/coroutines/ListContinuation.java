/*
 * Resume state for TradingEventsUploader.uploadPendingEvents: invokeSuspend stores the value, sets
 * label's sign bit and calls the static method with the uploader and itself. The lock, list,
 * iterator and int fields are not set in this class.
 */
package app.coroutines;

import java.util.Iterator;
import java.util.List;

import app.sync.UploadLock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public UploadLock L$0;
    public List L$1;
    public Iterator L$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final TradingEventsUploader this$0;

    public ListContinuation(TradingEventsUploader tradingEventsUploader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tradingEventsUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TradingEventsUploader.uploadPendingEvents(this.this$0, this);
    }
}
