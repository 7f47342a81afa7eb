/*
 * Suspension frame for EntryViewModel.isCarouselAvailable. On resume it keeps the delivered value,
 * sets the top bit of label and calls that method again, passing itself.
 */
package app.entry2;

import continuation.ContinuationFrame;

public final class SyncContinuation extends ContinuationFrame {

   public Object result;

    public int label;

    public final EntryViewModel owner;

    public SyncContinuation(EntryViewModel owner, ContinuationFrame continuation) {
       super(continuation);
       this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.isCarouselAvailable(this);
    }
}
