/*
 * Holds the suspended state of Reducer.save. Resuming stores result, sets the sign bit of state
 * and re-enters save with a null first argument, while savedOwner keeps a Reducer across the
 * pause.
 */
package app.data.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
  public final Reducer owner;
  public Object result;
  public int state;
  public Reducer savedOwner;

  public SaveContinuation(Reducer session, ContinuationImpl continuation) {
    super(continuation);
    this.owner = session;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.state |= Integer.MIN_VALUE;
    return this.owner.save(null, this);
  }
}
