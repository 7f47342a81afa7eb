package coroutines2;

import app.compose5.SummaryMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import timing.TimedAction;

/**
 * Holds the state of one suspended call: label records where to resume, and result holds the value
 * it resumes with.
 */
public final class SuspendContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public TimedAction test;

  public SuspendContinuation(coroutines.Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sign bit marks the call as a resumption before re-entering the suspend function.
    this.label |= 1 << 31;
    return SummaryMapper.map(null, this);
  }
}
