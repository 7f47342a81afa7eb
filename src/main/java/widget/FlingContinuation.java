/*
 * Resumption record for BatchEvent.handleFling. invokeSuspend saves the result, sets the sign bit
 * of index and calls handleFling again with 0L and this record.
 */
package widget;

public final class FlingContinuation extends az1.c_2 {
   public Object result;
   public int index;
   public final BatchEvent owner;

   public FlingContinuation(BatchEvent owner, az1.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.index |= Integer.MIN_VALUE;
      return this.owner.handleFling(0L, this);
   }
}
