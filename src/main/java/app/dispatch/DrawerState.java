/*
 * A ScrollTarget that keeps its integer position in currentValue and its limit in maxValue, which
 * starts at Integer.MAX_VALUE. Two derived states built from ComparisonCheck answer
 * canScrollForward (position below the limit) and canScrollBackward (position above zero). Raw
 * deltas, the scroll-in-progress check and scroll calls go straight to anchoredDraggable. For
 * example, DrawerState(0) can scroll forward but not backward.
 */
package app.dispatch;

import androidx.compose.runtime.SnapshotStateKt;
import app.coroutines.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.events.EventBus;
import app.gestures.DefaultScrollTarget;
import app.gestures.ScrollTarget;
import app.saving.StateSaver;
import app.sync2.ComposeState;
import app.sync2.DerivedState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawerState implements ScrollTarget {
    public static final StateSaver SAVER;
    public final ComposeState currentValue;
    public final ComposeState targetValue;
    public final DefaultScrollTarget anchoredDraggable;
    public final EventBus mutex;
    public final ComposeState maxValue;
    public float offset;
    public final DerivedState isOpenState;
    public final DerivedState isClosedState;

    static {
        // Built once when the class loads and shared by every DrawerState.
        SaveAction saveAction = new SaveAction(0);
        ChartSource chartSource = new ChartSource(5);
        SAVER = new StateSaver(saveAction, chartSource);
    }

    public DrawerState(int n) {
        EventBus eventBus;
        this.currentValue = new ComposeState(n);
        this.targetValue = new ComposeState(0);
        this.mutex = eventBus = new EventBus();
        this.maxValue = new ComposeState(Integer.MAX_VALUE);
        // ApplicationConfig is handed this before the derived states below are assigned, so
        // anything it reads during construction sees isOpenState and isClosedState as null.
        ApplicationConfig applicationConfig = new ApplicationConfig(3, this);
        this.anchoredDraggable = new DefaultScrollTarget(applicationConfig);
        // Id 0 compares currentValue with maxValue, so isClosedState is true while the position is
        // below the limit; canScrollForward reports this value.
        DerivedState derivedState = SnapshotStateKt.derivedStateOf(new ComparisonCheck(this, 0));
        this.isClosedState = derivedState;
        // Id 1 tests currentValue > 0, and canScrollBackward reports this value.
        DerivedState derivedState2 = SnapshotStateKt.derivedStateOf(new ComparisonCheck(this, 1));
        this.isOpenState = derivedState2;
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.anchoredDraggable.isScrollInProgress();
    }

    @Override
    public final boolean canScrollBackward() {
        // With currentValue 0 this is false; with 1 it is true.
        return (Boolean)this.isOpenState.getValue();
    }

    @Override
    public final boolean canScrollForward() {
        // Stays true until currentValue reaches maxValue, which with the initial limit means
        // reaching Integer.MAX_VALUE.
        return (Boolean)this.isClosedState.getValue();
    }

    @Override
    public final float dispatchRawDelta(float f) {
        return this.anchoredDraggable.dispatchRawDelta(f);
    }

    @Override
    public final Object scroll(Module module2, Function2 function2, ContinuationImpl continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object object = this.anchoredDraggable.scroll(module2, function2, continuation);
        // The suspension marker is passed back untouched so the caller suspends; any finished
        // result is replaced by Unit.
        if (object == coroutineSingletons) return object;
        return Unit.INSTANCE;
    }
}
