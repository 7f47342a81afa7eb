package app.coroutine5;

import kotlin.coroutines.Continuation;

import providers.PlayerProvider;

/**
 * Continuation for checkStoryVisibility; state and result hold its progress between suspensions.
 */
public final class ProviderContinuation extends Continuation {
   public int state;
   public Object result;
   public final PlayerProvider owner;

   public ProviderContinuation(PlayerProvider owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // marks the continuation as resumed before re-entering the suspend function
      this.state |= Integer.MIN_VALUE;
      // Passes this same object back, so the call sees the state and result set above.
      return this.owner.checkStoryVisibility(this);
   }
}
