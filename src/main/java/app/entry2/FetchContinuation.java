/*
 * Suspension frame for EntryViewModel.createScreenState. On resume it stores the delivered value,
 * flags the label and re-enters that method with itself, so the method can continue from its saved
 * point.
 */
package app.entry2;

import app.auth.entry.AuthButtonModel;

import continuation.ContinuationFrame;

public final class FetchContinuation extends ContinuationFrame {

   public AuthButtonModel source;

    public Object result;

    public int label;
    public final EntryViewModel owner;

    public FetchContinuation(EntryViewModel owner, ContinuationFrame continuation) {
       super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this frame as a resumed call before it is passed
        // back.
        this.label |= Integer.MIN_VALUE;
        return EntryViewModel.createScreenState(owner, this);
    }
}
