/*
 * Holds the suspended state of SummaryUseCase.fetchSummary. On resume it stores the incoming value
 * in result, sets the sign bit of state so the call is seen as a resumption, and re-enters
 * fetchSummary with this object as the continuation.
 */
package app.data.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResourceFetchContinuation extends ContinuationImpl {
  public final SummaryUseCase owner;
  public Object result;
  public int state;

  public ResourceFetchContinuation(SummaryUseCase summaryUseCase, ContinuationImpl continuation) {
    super(continuation);
    this.owner = summaryUseCase;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.state |= Integer.MIN_VALUE;
    return this.owner.fetchSummary(null, this);
  }
}
