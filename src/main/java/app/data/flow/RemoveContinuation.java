/*
 * Holds the suspended state of Reducer.remove. Resuming stores result, sets the sign bit of state
 * and calls remove again with this object, while savedOwner carries a Reducer across the pause.
 */
package app.data.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveContinuation extends ContinuationImpl {
  public final Reducer owner;
  public Reducer savedOwner;
  public Object result;
  public int state;

  public RemoveContinuation(Reducer session, ContinuationImpl continuation) {
    super(continuation);
    this.owner = session;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.state |= Integer.MIN_VALUE;
    return this.owner.remove(this);
  }
}
