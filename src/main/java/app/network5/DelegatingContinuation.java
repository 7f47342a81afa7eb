/*
 * Coroutine state for a suspended call to KindedHandler.buildCaptchaHeaders: the public fields
 * keep locals and the step label across suspensions, and each resume re-enters that method with
 * this object.
 */
package app.network5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.di8.KindedHandler;
import app.values.StoredValue;

public final class DelegatingContinuation extends ContinuationImpl {

  // state kept across suspension points
  public String savedText;
  public StoredValue savedFirst;
  public StoredValue savedSecond;
  public Object result;
  public int label;

  public final KindedHandler delegate;

  public DelegatingContinuation(KindedHandler delegate, Continuation completion) {
    super(completion);
    this.delegate = delegate;
  }

  @Override
  public final Object invokeSuspend(Object result) {

    this.result = result;
    // Setting the sign bit of label marks this as a resumed call rather than a fresh one.
    label |= Integer.MIN_VALUE;

    return delegate.buildCaptchaHeaders(null, this);
  }
}
