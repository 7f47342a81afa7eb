/*
 * Packs several render calls into one Function2 type. Six Object slots hold the arguments, and
 * mode chooses which call invoke makes and how it casts the slots. Mode 0 renders a scaffold, 1 a
 * tier pager, 2 a transaction screen and 3 a screen with a top bar; any other value shows a
 * tooltip popup. Each constructor fixes the mode and the slot for each argument, so the casts in
 * invoke succeed only when the slot layout matches the mode.
 */
package app.ui.compose;

import app.account.events.PagesContent;
import app.campaigns.model.ScreenContent;
import app.campaigns.model.ScreenStateContract;
import app.chart5.Action;
import app.compose.util.CacheLoader;
import app.compose5.UiUtils;
import app.dispatch.Callback;
import app.flow8.FlowHolder;
import app.loyalty.tiers.AldaRioContent;
import app.topbar.MotionState;
import app.window.WindowFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import transactions.TransactionScreenState;
import unnamed.AppUtils;

public final class DispatchingLambda implements Function2 {
    public final int mode;
    public final int flags;
    public final Object first;
    public final Object fifth;
    public final Object second;
    public final Object third;
    public final Object sixth;
    public final Object fourth;

    /**
     * Builds a mode 0 instance for Scaffold.renderScaffold. The content lambda goes into fifth and
     * the spacing into sixth, matching the casts in case 0.
     */
    public DispatchingLambda(int flags, Function2 firstFunction, p1.b_2 contentLambda, Function2 secondFunction, Function2 thirdFunction, g0.g1_2 spacing, Function2 fourthFunction, int changed) {
        this.mode = 0;
        this.flags = flags;
        this.first = firstFunction;
        this.fifth = contentLambda;
        this.second = secondFunction;
        this.third = thirdFunction;
        this.sixth = spacing;
        this.fourth = fourthFunction;
    }

    /**
     * In this general form the slots are stored in order and the caller chooses the mode. The
     * caller must therefore supply objects of the types that mode's case casts to, in that order;
     * for example mode 2 expects a TransactionScreenState first and a g0.p0_2 sixth.
     */
    public DispatchingLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int flags, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flags = flags;
    }

    /**
     * Builds a mode 4 instance, which lands in the default branch. The anchor lambda goes into
     * fifth and the content lambda into sixth, so the slot order differs from the parameter order.
     */
    public DispatchingLambda(p1.b_2 anchorLambda, Callback callback, t1.r_2 modifier, WindowFlags windowFlags, Function0 function, p1.b_2 contentLambda, int flags) {
        this.mode = 4;
        this.fifth = anchorLambda;
        this.first = callback;
        this.second = modifier;
        this.third = windowFlags;
        this.fourth = function;
        this.sixth = contentLambda;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // If a slot holds the wrong object for the chosen mode, the failure shows up here as a
        // ClassCastException when the case casts it, not at construction.
        switch (this.mode) {
            case 0: {
                Function2 firstFunction = (Function2) this.first;
                p1.b_2 contentLambda = (p1.b_2) this.fifth;
                Function2 secondFunction = (Function2) this.second;
                Function2 thirdFunction = (Function2) this.third;
                g0.g1_2 spacing = (g0.g1_2) this.sixth;
                Function2 fourthFunction = (Function2) this.fourth;
                h1.o_2 composer = (h1.o_2) composerObject;
                ((Integer) changedObject).intValue();
                // Mode 0 derives its forwarded flags from the constant 1. The stored flags reach
                // renderScaffold as its first argument instead.
                int changedFlags = h1.b_2.E(1);
                Scaffold.renderScaffold(this.flags, firstFunction, contentLambda, secondFunction, thirdFunction, spacing, fourthFunction, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                PagesContent pagesContent = (PagesContent) this.first;
                xi.a_2 animationState = (xi.a_2) this.second;
                l0.z_2 pagerState = (l0.z_2) this.third;
                Action action = (Action) this.fourth;
                h1.g1_2 composeState = (h1.g1_2) this.fifth;
                t1.r_2 modifier = (t1.r_2) this.sixth;
                h1.o_2 composer = (h1.o_2) composerObject;
                ((Integer) changedObject).intValue();
                // Bit 0 of the stored flags is set before h1.b_2.E: a stored 4 becomes 5, and a
                // stored 5 stays 5.
                AldaRioContent.TierPagerContent(pagesContent, animationState, pagerState, action, composeState, modifier, composer, h1.b_2.E(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                TransactionScreenState transactionScreenState = (TransactionScreenState) this.first;
                FlowHolder flowHolder = (FlowHolder) this.second;
                Function1 function1 = (Function1) this.third;
                Function0 function0 = (Function0) this.fourth;
                t1.r_2 modifier = (t1.r_2) this.fifth;
                g0.p0_2 paddingValues = (g0.p0_2) this.sixth;
                h1.o_2 composer = (h1.o_2) composerObject;
                ((Integer) changedObject).intValue();
                CacheLoader.renderTransactionScreen(transactionScreenState, flowHolder, function1, function0, modifier, paddingValues, composer, h1.b_2.E(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                ScreenStateContract screenStateContract = (ScreenStateContract) this.first;
                ScreenContent screenContent = (ScreenContent) this.second;
                MotionState motionState = (MotionState) this.third;
                xi.a_2 animationState = (xi.a_2) this.fourth;
                Action action = (Action) this.fifth;
                Function1 function1 = (Function1) this.sixth;
                h1.o_2 composer = (h1.o_2) composerObject;
                ((Integer) changedObject).intValue();
                AppUtils.renderScreenWithTopBar(screenStateContract, screenContent, motionState, animationState, action, function1, composer, h1.b_2.E(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Reached for mode 4 and for any mode outside 0 to 3, such as 7 passed through the
            // general constructor. That case needs the slots laid out the way the tooltip
            // constructor lays them.
            default: {
                p1.b_2 anchorLambda = (p1.b_2) this.fifth;
                Callback callback = (Callback) this.first;
                t1.r_2 modifier = (t1.r_2) this.second;
                WindowFlags windowFlags = (WindowFlags) this.third;
                Function0 function = (Function0) this.fourth;
                p1.b_2 contentLambda = (p1.b_2) this.sixth;
                h1.o_2 composer = (h1.o_2) composerObject;
                ((Integer) changedObject).intValue();
                UiUtils.showTooltipPopup(anchorLambda, callback, modifier, windowFlags, function, contentLambda, composer, h1.b_2.E(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
