/*
 * Resumption frame for ResourcesRepository.fetchResources: invokeSuspend saves the resumed result,
 * sets the sign bit of label and calls fetchResources again on the stored repository, passing this
 * frame.
 */
package app.exd2;

public final class ResumeDaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public Object result;
   public int label;
   public final ResourcesRepository repository;

   public ResumeDaContinuation(ResourcesRepository owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.repository = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.fetchResources(this);
   }
}
