/*
 * Resumes a suspended WatchlistViewModel.loadTickerData call for owner. It records the value it
 * was resumed with, flags label, and calls loadTickerData again with two nulls and itself. The
 * fields loader, request, config, session and timeout are public and are left untouched here.
 */
package app.watchlist;

import app.di8.TerminalComponent;
import com.miralio.terminal.connection.model.Instrument;
import app.instrument.Schedules;
import app.market3.TimeRange;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
   public Instrument loader;
   public TerminalComponent request;
   public Schedules config;
   public TimeRange session;
   public long timeout;
   public Object result;
   public int label;
   public final WatchlistViewModel owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit and keeps the other bits, so label 1
      // becomes Integer.MIN_VALUE + 1.
      this.label |= Integer.MIN_VALUE;
      return WatchlistViewModel.loadTickerData(this.owner, null, null, this);
   }

   public LoadContinuation(WatchlistViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }
}
