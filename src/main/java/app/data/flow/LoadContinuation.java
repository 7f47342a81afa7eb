/*
 * Holds the suspended state of Reducer.load. The savedStore and savedInput fields keep values
 * across a pause. Resuming records result, sets the sign bit of state and re-enters load with a
 * null first argument.
 */
package app.data.flow;

import app.identity.IdentityStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
  public final Reducer owner;
  public IdentityStore savedStore;
  public Object savedInput;
  public Object result;
  public int state;

  public LoadContinuation(Reducer session, ContinuationImpl continuation) {
    super(continuation);
    this.owner = session;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.state |= Integer.MIN_VALUE;
    return this.owner.load(null, this);
  }
}
