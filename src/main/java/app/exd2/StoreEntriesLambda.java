/*
 * Pushes data into an AccountsStore from two suspend lambdas sharing one class. With id 0 it turns
 * an ExdSummary's accounts into a map of AccountBalance keyed by account number and hands that to
 * updateAccounts. With any other id it forwards a ShowAnimationEvent to onAccountEvent. Calls go
 * create, which binds the argument to a fresh instance, then invokeSuspend, which runs the body to
 * completion without suspending.
 */
package app.exd2;

import app.model2.Account2;
import app.model2.ExdSummary;
import app.popup.model.AccountBalance;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

/**
 * Two suspend lambdas sharing one class; {@link #id} selects the body.
 */
public final class StoreEntriesLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

   /**
    * Argument bound by create; invokeSuspend casts it to ExdSummary or ShowAnimationEvent
    * according to id.
    */
   public Object value;

   /**
    * Copied into every instance create makes, so a lambda keeps the same body on each invocation.
    */
   public final int id;

   public final AccountsStore sink;

   public StoreEntriesLambda(
         AccountsStore sink,
         kotlin.coroutines.Continuation completion,
         int id
   ) {
      super(2, completion);
      this.id = id;
      this.sink = sink;
   }

   /**
    * Builds a new instance rather than reusing this one, so concurrent invocations do not share
    * value.
    */
   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      switch (id) {
         case 0:
            {
               StoreEntriesLambda storeEntriesLambda = new StoreEntriesLambda(sink, completion, 0);
               storeEntriesLambda.value = value;
               return storeEntriesLambda;
            }
         default:
            {
               StoreEntriesLambda storeEntriesLambda = new StoreEntriesLambda(sink, completion, 1);
               storeEntriesLambda.value = value;
               return storeEntriesLambda;
            }
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      switch (id) {
         case 0:
            return ((StoreEntriesLambda) create((ExdSummary) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((StoreEntriesLambda) create((ShowAnimationEvent) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @SuppressWarnings("unchecked")
   @Override
   public final Object invokeSuspend(Object result) {
      int id = this.id;
      AccountsStore store = this.sink;
      switch (id) {
         case 0:
            {
               ExdSummary summary = (ExdSummary) this.value;
               kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
               s12.a_2.w(result);

               Iterable accounts = summary.accounts;
               // collectionSizeOrDefault gives the real size for a Collection and 10 otherwise;
               // mapCapacity adds load-factor headroom. With 3 accounts the result is below 16, so
               // the 16 floor applies.
               int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(accounts, 10));
               Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

               // A repeated accountNumber overwrites the earlier balance while keeping its first
               // insertion position; an empty list produces an empty map, which is still passed
               // on.
               for (Account2 item : (Iterable<Account2>) accounts) {
                  map.put(item.accountNumber, new AccountBalance(item.accountNumber, item.balance));
               }

               // Receives the complete map in one call, after the loop, not entry by entry.
               store.updateAccounts(map);

               return Unit.INSTANCE;
            }
         default:
            {
               ShowAnimationEvent event = (ShowAnimationEvent) this.value;
               kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
               s12.a_2.w(result);
               Object companion = AccountsStore.Companion;
               store.onAccountEvent(event);
               return Unit.INSTANCE;
            }
      }
   }
}
