/*
 * Runs one of two coroutine bodies over a List, chosen by the kind fixed at construction. invoke
 * casts its first argument to List. create then builds a fresh task with the same kind and owner
 * that holds that list, and invokeSuspend runs it at once with Unit. Kind 0 gives
 * owner.holder.stateFlow a CalendarLoadSuccess built from the list size. Every other kind gives
 * owner.itemsFlow what CollectionsKt.e0 returns for the list and ItemComparator. Neither branch
 * suspends, so each call returns Unit in one step.
 */
package app.cache.store;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.adapter.ItemComparator;
import app.error4.CalendarLoadSuccess;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import app.codec.ResultKt;

import yy1.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StoreUpdateTask extends SuspendLambda implements Function2 {
    /**
     * Only create sets this field. invokeSuspend casts it to List, so a task must come from create
     * or invoke before it runs.
     */
    public Object list;
    public final int kind;
    public final Action owner;

    public StoreUpdateTask(final Action owner, final Continuation continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        switch(this.kind) {
            case 0: {
                StoreUpdateTask task = new StoreUpdateTask(this.owner, continuation, 0);
                task.list = value;
                return task;
            }
            default: {
                StoreUpdateTask task = new StoreUpdateTask(this.owner, continuation, 1);
                task.list = value;
                return task;
            }
        }
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        int v = this.kind;
        List items = (List)input;
        Continuation continuation = (Continuation)completion;
        switch(v) {
            case 0: {
                return ((StoreUpdateTask)this.create(items, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((StoreUpdateTask)this.create(items, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch(this.kind) {
            case 0: {
                List items = (List)this.list;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the task was resumed with a failure, this rethrows it before any flow is
                // touched.
                ResultKt.throwOnFailure(value);
                MutableStateFlow stateFlow = this.owner.holder.stateFlow;
                // For example, a three-item list yields CalendarLoadSuccess(3), and an empty list
                // yields CalendarLoadSuccess(0).
                CalendarLoadSuccess loadState = new CalendarLoadSuccess(items.size());
                stateFlow.m(null, loadState);
                return Unit.INSTANCE;
            }
            default: {
                List items = (List)this.list;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(value);
                MutableStateFlow itemsFlow = this.owner.itemsFlow;
                ArrayList sorted = CollectionsKt.e0(((Collection)items), ItemComparator.INSTANCE);
                itemsFlow.m(null, sorted);
                return Unit.INSTANCE;
            }
        }
    }
}
