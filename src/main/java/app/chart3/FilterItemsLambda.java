/*
 * Three-argument suspend lambda with two behaviours chosen by mode: mode 0 passes a list through
 * only while a flag is true, and mode 1 wraps each AccountModel in a DiffableAccountModel that
 * carries the flag. invoke copies its arguments into a fresh instance of the same mode and runs
 * invokeSuspend on it directly; that path has no suspension point and returns the finished list.
 */
package app.chart3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import account4.AccountModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import performance.account.adapters.DiffableAccountModel;
import kotlin.ResultKt;

public final class FilterItemsLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean flag;
    public List items;
    public final int mode;

    public FilterItemsLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        Continuation continuation = (Continuation) obj3;
        switch (mode) {
            case 0:
                // Mode 0 takes the flag as its first argument and the list as its second.
                boolean flag = ((Boolean) obj).booleanValue();
                List list = (List) obj2;
                FilterItemsLambda filterItemsLambda = new FilterItemsLambda(3, continuation, 0);
                filterItemsLambda.flag = flag;
                filterItemsLambda.items = list;
                return filterItemsLambda.invokeSuspend(Unit.INSTANCE);
            default:
                // Mode 1 takes the list first and the flag second, the reverse of mode 0; swapping
                // them throws ClassCastException.
                List list2 = (List) obj;
                boolean flag2 = ((Boolean) obj2).booleanValue();
                FilterItemsLambda filterItemsLambda2 = new FilterItemsLambda(3, continuation, 1);
                filterItemsLambda2.items = list2;
                filterItemsLambda2.flag = flag2;
                return filterItemsLambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Example: flag false with three items yields the EmptyList singleton rather than
                // a new empty list; flag true returns the very list given.
                return this.flag ? this.items : EmptyList.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                List<AccountModel> list = this.items;
                boolean z = this.flag;
                // Presizes the result to the input's size; each model gets the same flag, so the
                // output keeps the input's order and count.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (AccountModel accountModel : list) {
                    arrayList.add(new DiffableAccountModel(accountModel, z));
                }
                return arrayList;
        }
    }
}
