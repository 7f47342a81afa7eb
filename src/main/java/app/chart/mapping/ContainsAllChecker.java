/*
 * Suspending three-argument lambda that reports whether every element of a list is in a sorted
 * set. invoke copies its set and list arguments into a new instance that has the same variant
 * code, then runs invokeSuspend on it at once with Unit. Both variant branches perform the
 * identical containment test.
 */
package app.chart.mapping;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

import kotlin.Unit;

public final class ContainsAllChecker extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * Captured operands, filled by invoke before invokeSuspend reads them; invokeSuspend uses them
    * without a null check.
    */
   public SortedSet available;
   public List required;
   /**
    * Picks the branch in invoke and invokeSuspend: 0 takes the first case, any other value takes
    * the default.
    */
   public final int variant;

   public ContainsAllChecker(int arity, Continuation completion, int variant) {
      super(arity, completion);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      SortedSet set = (SortedSet) o;
      List list = (List) o1;
      Continuation completion = (Continuation) o2;
      switch (this.variant) {
         case 0: {
            // A fresh instance per call keeps each call's set and list apart; arity 3 matches the
            // Function3 shape.
            ContainsAllChecker checker = new ContainsAllChecker(3, completion, 0);
            checker.available = set;
            checker.required = list;
            return checker.invokeSuspend(Unit.INSTANCE);
         }
         default: {
            ContainsAllChecker checker = new ContainsAllChecker(3, completion, 1);
            checker.available = set;
            checker.required = list;
            return checker.invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   // True when every element of the list is contained in the set.
   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0: {
            Set set = this.available;
            List list = this.required;
            // Rethrows if the resumed result is a failure, before any element is checked.
            ResultKt.throwOnFailure(result);
            Iterable iterable = list;
            // An empty collection skips the loop and gives true. For example, [1, 4] against {1,
            // 2} finds 1, then stops at 4 and returns false.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
               Iterator iterator = iterable.iterator();
               while (iterator.hasNext()) {
                  if (!set.contains(iterator.next())) {
                     return false;
                  }
               }
            }
            return true;
         }
         default: {
            Set set = this.available;
            List list = this.required;
            ResultKt.throwOnFailure(result);
            Iterable iterable = list;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
               Iterator iterator = iterable.iterator();
               while (iterator.hasNext()) {
                  if (!set.contains(iterator.next())) {
                     return false;
                  }
               }
            }
            return true;
         }
      }
   }
}
