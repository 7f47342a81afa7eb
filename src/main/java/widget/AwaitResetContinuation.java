/*
 * Resumption record for the static BatchEvent.awaitReset. invokeSuspend saves the result, sets the
 * sign bit of index and passes owner and this record back to awaitReset.
 */
package widget;

public final class AwaitResetContinuation extends az1.c_2 {
   public Object result;
   public int index;
   public final BatchEvent owner;

   public AwaitResetContinuation(BatchEvent owner, az1.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.index |= Integer.MIN_VALUE;
      return BatchEvent.awaitReset(this.owner, this);
   }
}
