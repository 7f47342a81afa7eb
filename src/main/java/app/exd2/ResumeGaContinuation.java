/*
 * Resumption frame for FlowEmitter.collectAll. Besides result and label it holds a destination
 * collection, an iterator, a collected collection and integer index, size and flag fields, so
 * collectAll has somewhere to keep loop state across a suspension before invokeSuspend re-enters
 * it with this frame.
 */
package app.exd2;

import java.util.Collection;
import java.util.Iterator;

public final class ResumeGaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public Collection destination;
   public Iterator iterator;
   public Collection collected;
   public int index;
   public int size;
   public int flag;
   public Object result;
   public int label;
   public final FlowEmitter emitter;

   public ResumeGaContinuation(FlowEmitter owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.emitter = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.emitter.collectAll(this);
   }
}
