/*
 * Holds the suspended state of NavigationHolder.mapEntries, including the map, the iterator, and
 * the current key, store and owner kept across pauses. Unlike the sibling classes, the resumed
 * value goes into savedValue before mapEntries is re-entered with the state sign bit set.
 */
package app.data.flow;

import app.identity.IdentityStore;

import app.push2.NavigationHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.Map;

public final class MapContinuation extends ContinuationImpl {
  public final NavigationHolder owner;
  public Map entries;
  public Object savedKey;
  public IdentityStore savedStore;
  public NavigationHolder savedOwner;
  public Object savedValue;
  public Iterator iterator;
  public int state;

  public MapContinuation(NavigationHolder onMap, ContinuationImpl continuation) {
    super(continuation);
    this.owner = onMap;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.savedValue = obj;
    this.state |= Integer.MIN_VALUE;
    return this.owner.mapEntries(this);
  }
}
