/*
 * Saved state for a suspended timer.measureElapsed call: on resume it stores the result and calls
 * measureElapsed again with null as the first argument and itself as the continuation.
 */
package app.candle;

public final class SessionTimestampContinuation extends az1.c_2 {
   public long timestamp;
   public Object result;
   public int label;
   public final CandleTimer timer;

   public SessionTimestampContinuation(CandleTimer timer, az1.c_2 completion) {
      super(completion);
      this.timer = timer;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.timer.measureElapsed(null, this);
   }
}
