/*
 * Holds the suspended state of NavigationHolder.fetch. Resuming stores the value in result, sets
 * the sign bit of label and calls fetch again with this object. savedOwner keeps a
 * NavigationHolder across the pause.
 */
package app.data.flow;

import app.push2.NavigationHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
  public final NavigationHolder owner;
  public NavigationHolder savedOwner;
  public Object result;
  public int label;

  public FetchContinuation(NavigationHolder onMap, ContinuationImpl continuation) {
    super(continuation);
    this.owner = onMap;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.fetch(this);
  }
}
