/*
 * Holds the suspended state of EvreNorLoader.loadReports as it walks a collection. The collected,
 * items, iterator, index and phase fields keep the loop's position across pauses. Resuming stores
 * result, sets the sign bit of flags and re-enters loadReports.
 */
package app.data.stream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class FlowCollectContinuation extends ContinuationImpl {
  public final EvreNorLoader owner;
  public Collection collected;
  public Iterator iterator;
  public Collection items;
  public int phase;
  public Object result;
  public int flags;
  public int index;

  public FlowCollectContinuation(EvreNorLoader evreNorLoader, ContinuationImpl continuation) {
    super(continuation);
    this.owner = evreNorLoader;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.flags |= Integer.MIN_VALUE;
    return this.owner.loadReports(this);
  }
}
