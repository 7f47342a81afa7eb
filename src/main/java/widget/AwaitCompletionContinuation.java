/*
 * Resumption record for BatchEvent.awaitCompletion. invokeSuspend saves the delivered result, sets
 * the sign bit of index and calls awaitCompletion again with this record.
 */
package widget;

public final class AwaitCompletionContinuation extends az1.c_2 {
   public Object result;
   public int index;
   public final BatchEvent owner;

   public AwaitCompletionContinuation(BatchEvent owner, az1.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.index |= Integer.MIN_VALUE;
      return this.owner.awaitCompletion(this);
   }
}
