/*
 * Captures the arguments of one of five composable calls and replays that call when Compose
 * invokes it with a Composer and an int. Each constructor fixes kind and spreads its arguments
 * over the same shared fields. The mapping of arguments to fields differs per kind, so invoke
 * casts every field back according to kind. The incoming int is only cast to Integer, so anything
 * else fails with ClassCastException. Change flags come from the captured ints instead: kinds 0,
 * 1, 2 and 4 pass them through updateChangedFlags with bit 0 set, and kind 3 uses a fixed
 * constant.
 */
package sheets;

import app.bottomsheet.BottomSheetKt;
import chart.Action;
import collapsible.CollapsibleContent;
import app.ui.common.UiUtils;
import com.miralio.android.uikit.compose.widgets.bottomsheet.BottomSheetState;
import draggable.DraggableItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import app.loyalty.tiers.AldaRioContent;
import app.model2.ResourceColor;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.sync2.ComposeState;
import androidx.compose.runtime.Composer;
import app.tasks.LambdaDispatcher;
import app.account.events.TierUiModel;
import app.topbar.AnimationState;
import androidx.compose.ui.Modifier;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * First captured int: kinds 0 to 2 feed it, with bit 0 set, to updateChangedFlags, while kinds
     * 3 and 4 pass it as an ordinary argument.
     */
    public final int number;
    public final Object modifier;
    public final Object model;
    public final Object callback;
    public final Object content;
    public final Object handler;
    /**
     * Second captured int: kinds 0 to 2 pass it unchanged as the last argument, kind 3 passes it
     * as an ordinary argument, and kind 4 feeds it to updateChangedFlags.
     */
    public final int flags;

    /**
     * Kind 0 replays UiUtils.ModalSheet; handler holds a Function2 and content the sheet body.
     */
    public ScreenContentLambda(Function0 function0, Modifier modifier2, SheetStateHolder sheetStateHolder, Function2 function2, ComposableLambda composableLambda, int i, int i2) {
        this.kind = 0;
        this.callback = function0;
        this.modifier = modifier2;
        this.model = sheetStateHolder;
        this.handler = function2;
        this.content = composableLambda;
        this.number = i;
        this.flags = i2;
    }

    /**
     * Kind 1 replays CollapsibleContent.RenderCollapsibleContent; here handler holds an Action and
     * callback a Function0.
     */
    public ScreenContentLambda(ResourceColor resourceColor, Modifier modifier2, Action action, Function0 function0, ComposableLambda composableLambda, int i, int i2) {
        this.kind = 1;
        this.model = resourceColor;
        this.modifier = modifier2;
        this.handler = action;
        this.callback = function0;
        this.content = composableLambda;
        this.number = i;
        this.flags = i2;
    }

    /**
     * Kind 2 stores the arguments for AldaRioContent.TierPageBody. Here callback holds an
     * AnimationState and content a ComposeState, not functions.
     */
    public ScreenContentLambda(AnimationState animationState, TierUiModel tierUiModel, Action action, ComposeState composeState, Modifier modifier2, int i, int i2) {
        this.kind = 2;
        this.callback = animationState;
        this.model = tierUiModel;
        this.handler = action;
        this.content = composeState;
        this.modifier = modifier2;
        this.number = i;
        this.flags = i2;
    }

    /**
     * Kind 4 replays BottomSheetKt.expandableSheet; modifier holds a BottomSheetState rather than
     * a Modifier, and handler holds a second ComposableLambda.
     */
    public ScreenContentLambda(int i, BottomSheetState bottomSheetState, Function1 function1, Function0 function0, ComposableLambda composableLambda, ComposableLambda composableLambda2, int i2) {
        this.kind = 4;
        this.number = i;
        this.modifier = bottomSheetState;
        this.model = function1;
        this.callback = function0;
        this.content = composableLambda;
        this.handler = composableLambda2;
        this.flags = i2;
    }

    /**
     * Kind 3 replays DraggableItems.DraggableItem; callback holds any Object, passed through
     * unchanged, and model holds a Function1.
     */
    public ScreenContentLambda(Modifier modifier2, Object obj, int i, int i2, Function1 function1, LambdaDispatcher lambdaDispatcher, ComposableLambda composableLambda, int i3) {
        this.kind = 3;
        this.modifier = modifier2;
        this.callback = obj;
        this.number = i;
        this.flags = i2;
        this.model = function1;
        this.handler = lambdaDispatcher;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // A field of the wrong type for its kind fails here with ClassCastException, so
                // any change to a constructor's field assignments must be matched in its case.
                Function0 function0 = (Function0) this.callback;
                Modifier modifier2 = (Modifier) this.modifier;
                SheetStateHolder sheetStateHolder = (SheetStateHolder) this.model;
                Function2 function22 = (Function2) this.handler;
                int i = this.number;
                ComposableLambda composableLambda = (ComposableLambda) this.content;
                // Bit 0 is set before updateChangedFlags; e.g. number 6 (binary 110) goes in as 7.
                UiUtils.ModalSheet(function0, modifier2, sheetStateHolder, function22, composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ResourceColor resourceColor = (ResourceColor) this.model;
                Modifier modifier22 = (Modifier) this.modifier;
                Action action = (Action) this.handler;
                Function0 function02 = (Function0) this.callback;
                ComposableLambda composableLambda2 = (ComposableLambda) this.content;
                int i2 = this.number;
                int changed = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // Arguments go back in the order the constructor took them, with the composer, the
                // recomputed flags and flags appended.
                CollapsibleContent.RenderCollapsibleContent(resourceColor, modifier22, action, function02, composableLambda2, composer2, changed, this.flags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                AnimationState animationState = (AnimationState) this.callback;
                TierUiModel tierUiModel = (TierUiModel) this.model;
                Action action2 = (Action) this.handler;
                ComposeState composeState = (ComposeState) this.content;
                Modifier modifier23 = (Modifier) this.modifier;
                int i3 = this.number;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                AldaRioContent.TierPageBody(animationState, tierUiModel, action2, composeState, modifier23, composer3, changed2, this.flags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier modifier24 = (Modifier) this.modifier;
                Object obj3 = this.callback;
                int i4 = this.number;
                int i5 = this.flags;
                Function1 function1 = (Function1) this.model;
                LambdaDispatcher lambdaDispatcher = (LambdaDispatcher) this.handler;
                ComposableLambda composableLambda3 = (ComposableLambda) this.content;
                // Kind 3 passes a fixed constant with bit 0 set (1572865 is 0x180001) instead of
                // deriving flags from its captured ints.
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1572865);
                DraggableItems.DraggableItem(modifier24, obj3, i4, i5, function1, lambdaDispatcher, composableLambda3, composer4, changed3);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                BottomSheetState bottomSheetState = (BottomSheetState) this.modifier;
                Function1 function12 = (Function1) this.model;
                Function0 function03 = (Function0) this.callback;
                ComposableLambda composableLambda4 = (ComposableLambda) this.content;
                ComposableLambda composableLambda5 = (ComposableLambda) this.handler;
                int i6 = this.number;
                // Kind 4 derives change flags from flags rather than number, and number goes to
                // expandableSheet as its first argument; e.g. flags 4 goes in as 5.
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BottomSheetKt.expandableSheet(i6, bottomSheetState, function12, function03, composableLambda4, composableLambda5, composer5, changed4);
                return Unit.INSTANCE;
        }
    }
}
