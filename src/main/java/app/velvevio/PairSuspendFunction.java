/*
 * Suspend function of a time and a Candle that returns them as a Pair, with the time boxed as a
 * Long. invoke builds a fresh instance bound to the caller's continuation, stores both arguments
 * in it and runs its body at once; the body never suspends.
 */
package app.velvevio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import app.instrument.Candle;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.ResultKt;

public final class PairSuspendFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public long time;
   public Candle candle;

   /**
    * Arity 3 counts the two arguments plus the continuation.
    */
   public PairSuspendFunction(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object timeObject, Object candleObject, Object continuationObject) {
      // timeObject only has to be a Number; its long value is taken, so an Integer 5 becomes 5L.
      long time = ((Number) timeObject).longValue();
      Candle candle = (Candle) candleObject;
      Continuation continuation = (Continuation) continuationObject;
      PairSuspendFunction function = new PairSuspendFunction(3, continuation);
      function.time = time;
      function.candle = candle;
      return function.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      long time = this.time;
      Candle candle = this.candle;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown before the pair is built.
      ResultKt.throwOnFailure(result);
      Long boxedTime = new Long(time);
      return new Pair<>(boxedTime, candle);
   }
}
