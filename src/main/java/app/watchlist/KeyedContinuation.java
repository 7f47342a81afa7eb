/*
 * Resumes a suspended WatchlistViewModel.filterItems call. It records the value it was resumed
 * with, flags label, and calls filterItems again with owner, three nulls and itself. The key field
 * is not written here.
 */
package app.watchlist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedContinuation extends ContinuationImpl {
   public String key;
   public Object result;
   public int label;
   public final WatchlistViewModel owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit and keeps the other bits, so label 1
      // becomes Integer.MIN_VALUE + 1.
      this.label |= Integer.MIN_VALUE;
      return WatchlistViewModel.filterItems(this.owner, null, null, null, this);
   }

   public KeyedContinuation(WatchlistViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }
}
