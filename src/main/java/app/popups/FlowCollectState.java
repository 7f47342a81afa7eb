/*
 * Saved state for PopupListProvider.getPopups: besides the resume result and label, it keeps the
 * collector, the outer and nested iterators, the current item and the counters, so that method can
 * carry on with its loops after a suspension. Resuming re-enters getPopups with a null first
 * argument and this object.
 */
package app.popups;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import communication.DynamicCommunication;

import java.util.Iterator;

public final class FlowCollectState extends ContinuationImpl {
   public DynamicCommunication flowCollector;
   public Iterator iterator;
   public Object item;
   public Iterator nestedIterator;
   public final PopupListProvider owner;
   public int outerIndex;
   public int innerIndex;
   public int count;
   public Object result;
   public int label;

   public FlowCollectState(PopupListProvider owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.getPopups(null, this);
   }
}
