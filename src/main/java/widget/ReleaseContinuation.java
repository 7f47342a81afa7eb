/*
 * Resumption record for BatchEvent.handleRelease. invokeSuspend saves the result, sets the sign
 * bit of index and calls handleRelease again with 0.0F and itself; this class never uses progress
 * itself.
 */
package widget;

public final class ReleaseContinuation extends az1.c_2 {
   public Object result;
   public int index;
   public float progress;
   public final BatchEvent owner;

   public ReleaseContinuation(BatchEvent owner, az1.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.index |= Integer.MIN_VALUE;
      return this.owner.handleRelease(0.0F, this);
   }
}
