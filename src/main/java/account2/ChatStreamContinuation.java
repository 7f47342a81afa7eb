/*
 * Saved state for a suspended delegate.fetchFirstDividendAccount call: ContinuationImpl resumes it
 * through invokeSuspend, which stores the incoming result and passes this object back into that
 * method.
 */
package account2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.handlers2.MultiRoleDelegate;

public final class ChatStreamContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MultiRoleDelegate delegate;

   public ChatStreamContinuation(MultiRoleDelegate delegate, Continuation completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      // The delegate's return value goes back to ContinuationImpl, where COROUTINE_SUSPENDED means
      // the call has suspended again.
      return this.delegate.fetchFirstDividendAccount(this);
   }
}
