/*
 * Resume frame for BridgeAdapter.run: when resumed, it records the delivered result, sets the sign
 * bit of label to mark re-entry and calls run on the same adapter.
 */
package app.data.sync;

import app.webmessage.BridgeAdapter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncCoroutine extends ContinuationImpl {
    public Object result;
    public int label;
    public final BridgeAdapter owner;

    public SyncCoroutine(BridgeAdapter owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.run(this);
    }
}
