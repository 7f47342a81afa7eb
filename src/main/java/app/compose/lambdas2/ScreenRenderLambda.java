/*
 * Holds the arguments for one of three screen-level composables and replays them when invoked with
 * a Composer and Integer flags. Each constructor fixes kind and fills the five generic slots in
 * its own order. invoke casts each slot back to the type that kind's constructor accepted. Kind 0
 * calls TierScreenScaffold, kind 1 calls TransactionsContent, and any other kind calls e on a_2.
 * Only kind 0 reads the incoming flags. The other kinds pass a fixed value to E instead.
 */
package app.compose.lambdas2;

import app.account.events.PagesContent;

import app.compose.util.CacheLoader;

import app.campaigns.model.ScreenStateContract;

import chart.Action;

import app.flow8.FlowHolder;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.loyalty.tiers.AldaRioContent;

import androidx.compose.material3.TopAppBarScrollBehavior;

import app.topbar.AnimationState;
import app.topbar.MotionState;

import transactions.TransactionScreenState;

public final class ScreenRenderLambda implements Function2 {
    public final int kind;
    /**
     * Slot meaning depends on kind. For kind 2, fourth holds the modifier and fifth holds the
     * action, so the action sits in fifth for both kinds 0 and 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Function1 onAction;

    public ScreenRenderLambda(PagesContent pagesContent, TopAppBarScrollBehavior configHolder, AnimationState animationState, l0.c_2 pagerState, Action action, Function1 function1) {
        this.kind = 0;
        this.first = pagesContent;
        this.second = configHolder;
        this.third = animationState;
        this.fourth = pagerState;
        this.fifth = action;
        this.onAction = function1;
    }

    /**
     * The trailing int is not stored, so every kind 1 instance uses the same flags in invoke.
     */
    public ScreenRenderLambda(FlowHolder flowHolder, TransactionScreenState transactionScreenState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, int i) {
        this.kind = 1;
        this.first = flowHolder;
        this.second = transactionScreenState;
        this.third = function0;
        this.fourth = function02;
        this.fifth = function03;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // Kind 0 draws only when shouldExecute(z, i1) returns true. Flags whose low two bits are 2,
                // such as 2 or 6, make z false.
                boolean z = (iIntValue & 3) != 2;
                int i1 = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z, i1)) {
                    AldaRioContent.TierScreenScaffold((PagesContent) this.first, (TopAppBarScrollBehavior) this.second, (AnimationState) this.third, (l0.z_2) this.fourth, (Action) this.fifth, this.onAction, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 1 always sends 9 to E and kind 2 always sends 1, whatever flags arrive.
                int changedInstance = h1.b_2.E(9);
                CacheLoader.TransactionsContent((FlowHolder) this.first, (TransactionScreenState) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, this.onAction, composer2, changedInstance);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedInstance2 = h1.b_2.E(1);
                // The call's argument order is not slot order: fifth (the action) and onAction
                // come before fourth (the modifier).
                android.support.v4.media.session.a_2.e((ScreenStateContract) this.first, (MotionState) this.second, (AnimationState) this.third, (Action) this.fifth, this.onAction, (t1.r_2) this.fourth, composer3, changedInstance2);
                return Unit.INSTANCE;
        }
    }

    /**
     * The final int is ignored. The fields are assigned in a different order from the slots, but
     * each still lands in the slot that invoke's default branch reads.
     */
    public ScreenRenderLambda(ScreenStateContract screenStateContract, MotionState motionState, AnimationState animationState, Action action, Function1 function1, t1.r_2 modifier, int i) {
        this.kind = 2;
        this.first = screenStateContract;
        this.second = motionState;
        this.third = animationState;
        this.fifth = action;
        this.onAction = function1;
        this.fourth = modifier;
    }
}
