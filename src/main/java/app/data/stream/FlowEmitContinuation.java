/*
 * Holds the suspended state of EvreNorLoader.applyPremierFlag. Resuming puts the incoming value in
 * value and sets the sign bit of state. It then re-enters applyPremierFlag with a null first
 * argument, while result keeps an EvreNor across the pause.
 */
package app.data.stream;

import app.evrenor.EvreNor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
  public final EvreNorLoader owner;
  public EvreNor result;
  public Object value;
  public int state;

  public FlowEmitContinuation(EvreNorLoader evreNorLoader, ContinuationImpl continuation) {
    super(continuation);
    this.owner = evreNorLoader;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.value = obj;
    this.state |= Integer.MIN_VALUE;
    return this.owner.applyPremierFlag(null, this);
  }
}
