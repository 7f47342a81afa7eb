/*
 * Holds the arguments of one of four composable calls and replays the chosen one when invoked with
 * a Composer and an int. Kinds 0 to 2 forward stored values directly, rebuilding the changed mask
 * from the stored one. Kind 3 is a skippable body. It reads the fragment's view model state and
 * remembers three DrameTraAction callbacks keyed on the fragment and origin. It then hands
 * everything to UiUtils.showAccountActions.
 */
package app.ui.lambda;

import accounts.AccountComponent;

import analytics4.Origin;

import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraFragment;

import dividers.DividerStyle;

import app.result.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.model2.IconBadge;

import modifiers.Modifier2;

import drametra.DrameTraAction;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.sync2.ComposerSlot;

import app.compose5.UiUtils;

import app.compose.draw.TryLaterScreenKt;

import viewmodels.MT4NotSupportedViewModel;

import app.reflect.AppUiUtils;

public final class DrameTraLambda implements Function2 {
    // selects which composable call this lambda forwards to
    public final int kind;
    public final Object first;
    public final int changed;
    public final int defaults;
    public final Object second;

    /**
     * Kind 3 constructor: first holds the fragment and second the origin. In this kind, changed
     * and defaults are later passed as plain arguments, not as a changed mask.
     */
    public DrameTraLambda(DrameTraFragment fragment, int changed, int defaults, Origin analyticsOrigin) {
        this.kind = 3;
        this.first = fragment;
        this.changed = changed;
        this.defaults = defaults;
        this.second = analyticsOrigin;
    }

    /**
     * General constructor where i3 becomes kind, so a caller picks 0 for Badge or 1 for
     * showScreen; first and second must match that case's casts.
     */
    public DrameTraLambda(Object obj, Object obj2, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 2 puts the modifier in second and the divider style in first, the opposite of parameter
     * order; case 2 reads them the same way.
     */
    public DrameTraLambda(Modifier2 modifier, DividerStyle dividerStyle, int i, int i2) {
        this.kind = 2;
        this.second = modifier;
        this.first = dividerStyle;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                IconBadge iconBadge = (IconBadge) this.first;
                Modifier2 modifier = (Modifier2) this.second;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Cases 0 to 2 share one pattern: the stored changed has bit 0 forced on through
                // updateChangedFlags, and defaults is passed unchanged. Example: changed 4 and
                // defaults 2 become updateChangedFlags(5) and 2.
                UiHelpers.Badge(iconBadge, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                AccountComponent accountComponent = (AccountComponent) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                TryLaterScreenKt.showScreen(accountComponent, function1, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                Modifier2 modifier2 = (Modifier2) this.second;
                DividerStyle dividerStyle = (DividerStyle) this.first;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                AppUiUtils.DividerWithDefaults(modifier2, dividerStyle, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                DrameTraFragment fragment = (DrameTraFragment) this.first;
                Origin analyticsOrigin = (Origin) this.second;
                Composer composer4 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Example: an incoming value of 2 (low bits 10) makes shouldRun false, while 0, 1
                // or 3 make it true; bit 0 goes to shouldExecute as skipBit.
                boolean shouldRun = (intValue & 3) != 2;
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer4;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    // The collected state is cast to Boolean and unboxed, so a null value would
                    // throw NullPointerException.
                    boolean stateValue = (Boolean) ComposeHelpers.collectAsState(((MT4NotSupportedViewModel) fragment.viewModel.getValue()).state, composerImpl).getValue();
                    // each action is remembered until the fragment or the origin changes
                    boolean changed1 = composerImpl.changedInstance(fragment) | composerImpl.changedInstance(analyticsOrigin);
                    // The three remember blocks read consecutive slots, so their order and count
                    // must stay the same from one composition to the next. The Composer empty
                    // marker means the slot has not been written yet.
                    Object firstAction = composerImpl.rememberedValue();
                    ComposerSlot empty = Composer.Companion.getEmpty();
                    if (changed1 || firstAction == empty) {
                        // Indexes 0, 1 and 2 tell apart the three actions built from the same
                        // fragment and origin. Their order matches function0, function02 and
                        // function03 in the call below.
                        firstAction = new DrameTraAction(fragment, analyticsOrigin, 0);
                        composerImpl.updateRememberedValue(firstAction);
                    }
                    Function0 function0 = (Function0) firstAction;
                    // The changedInstance checks are repeated for each remember block, not reused
                    // from the first block.
                    boolean changed2 = composerImpl.changedInstance(fragment) | composerImpl.changedInstance(analyticsOrigin);
                    Object secondAction = composerImpl.rememberedValue();
                    if (changed2 || secondAction == empty) {
                        secondAction = new DrameTraAction(fragment, analyticsOrigin, 1);
                        composerImpl.updateRememberedValue(secondAction);
                    }
                    Function0 function02 = (Function0) secondAction;
                    boolean changed3 = composerImpl.changedInstance(fragment) | composerImpl.changedInstance(analyticsOrigin);
                    Object thirdAction = composerImpl.rememberedValue();
                    if (changed3 || thirdAction == empty) {
                        thirdAction = new DrameTraAction(fragment, analyticsOrigin, 2);
                        composerImpl.updateRememberedValue(thirdAction);
                    }
                    Function0 function03 = (Function0) thirdAction;
                    // changed and defaults go in as the first two plain arguments, and this call's
                    // own changed mask is 0.
                    UiUtils.showAccountActions(this.changed, this.defaults, stateValue, function0, function02, function03, composerImpl, 0);
                } else {
                    // When the composer allows skipping, nothing is read or remembered in this
                    // pass.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
