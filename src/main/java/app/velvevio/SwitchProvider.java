/*
 * Provider that returns a new GetCandleStartTime for kind 0, and for any other kind a
 * GetNextCandleStartTime wrapping a GetCandleStartTime taken from the shared kind-0 provider.
 */
package app.velvevio;

import javax.inject.Provider;

public final class SwitchProvider implements Provider {
   public final int kind;

   public SwitchProvider(final int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      if (kind != 0) {
         GetCandleStartTime startTime = (GetCandleStartTime) ProviderHolder.holder.get();
         return new GetNextCandleStartTime(startTime);
      } else {
         return new GetCandleStartTime();
      }
   }
}
