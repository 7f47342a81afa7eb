/*
 * Saved state for a suspended buildLoyaltySection call on a MultiUseHolder; its fields can hold
 * that call's values across suspension, and invokeSuspend resumes the call by handing this object
 * back.
 */
package app.flow;

import app.account.events.TiersContent;
import app.security.ui.MultiUseHolder;

import java.util.Collection;
import java.util.Iterator;

public final class CollectItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TiersContent state;
    public Collection collected;
    public Iterator iterator;
    public Collection items;
    public int index;
    public int count;
    public Object result;
    public int labelBits;
    public final MultiUseHolder scope;

    public CollectItemsContinuation(MultiUseHolder scope, kotlin.coroutines.Continuation continuation) {

        super(continuation);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelBits before re-entering buildLoyaltySection, with null in
        // place of its first argument.
        this.labelBits |= Integer.MIN_VALUE;
        return this.scope.buildLoyaltySection(null, this);
    }
}
