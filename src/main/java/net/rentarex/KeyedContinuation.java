/*
 * Saved state for a suspended provider.resolveSuffix call, with a key slot that this class never
 * reads; invokeSuspend records the result and re-enters resolveSuffix with itself.
 */
package net.rentarex;

public final class KeyedContinuation extends az1.c_2 {
   public String key;
   public Object result;
   public int label;
   public final SuffixProvider provider;

   public KeyedContinuation(SuffixProvider provider, az1.c_2 completion) {
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.provider.resolveSuffix(this);
   }
}
