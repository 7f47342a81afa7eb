/*
 * Resumption frame for TransactionPageLoader.mapToTransactions. Its fields hold the transactions
 * response, code, name, localization response, item key, a destination and a mapped collection, an
 * iterator and integer index, size, position and flag counters, so a mapping loop can pick up
 * where it stopped after a suspension. invokeSuspend stores the result, sets the sign bit of label
 * and calls mapToTransactions(null, null, this).
 */
package app.exd2;

import java.util.Collection;
import java.util.Iterator;

import app.exd.LocalizationResources;
import app.exd.ExdTransactionsResponse;

public final class ResumeQeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public ExdTransactionsResponse transactions;
   public String code;
   public LocalizationResources response;
   public String name;
   public Collection destination;
   public Iterator iterator;
   public String itemKey;
   public Collection mapped;
   public int index;
   public int size;
   public int position;
   public int flag;
   public Object result;
   public int label;
   public final TransactionPageLoader loader;

   public ResumeQeContinuation(TransactionPageLoader owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.loader = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.loader.mapToTransactions(null, null, this);
   }
}
