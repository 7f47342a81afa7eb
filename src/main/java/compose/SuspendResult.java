/*
 * Continuation for BringIntoViewRequesterImpl.bringIntoView: on resume it stores the result, flags
 * its label and calls bringIntoView again with itself.
 */
package compose;

import coroutineimpl.ContinuationBase;

import geometry.AnchorArea;

public final class SuspendResult extends ContinuationBase {
    public AnchorArea L$0;
    public Object[] L$1;
    public int I$0;
    public int I$1;
    public int label;
    public final BringIntoViewRequesterImpl owner;
    public Object result;

    public SuspendResult(BringIntoViewRequesterImpl owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resumed call
        label |= Integer.MIN_VALUE;
        // Passing this continuation back lets bringIntoView see the flagged label and resume
        // instead of starting over.
        return owner.bringIntoView(null, this);
    }
}
