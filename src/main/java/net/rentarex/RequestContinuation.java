/*
 * Saved state for a suspended provider.fetchSuffix call: invokeSuspend records the result and
 * re-enters fetchSuffix with itself, while lock and savedValue are only declared here.
 */
package net.rentarex;

public final class RequestContinuation extends az1.c_2 {
   public q22.a_2 lock;
   public int savedValue;
   public Object result;
   public int label;
   public final SuffixProvider provider;

   public RequestContinuation(SuffixProvider provider, az1.c_2 completion) {
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.provider.fetchSuffix(this);
   }
}
