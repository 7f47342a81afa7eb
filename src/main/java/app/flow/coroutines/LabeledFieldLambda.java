/*
 * Builds a numeric text input with minus and plus buttons for one field state and hands it to
 * TextFields.InputField. On each pass it reuses or rebuilds a StateActionLambda tied to
 * textFieldState, builds a text style carrying an en-US locale list, and wraps two
 * IconButtonLambda instances as the side buttons. Inside IconButtonLambda, the decrease and
 * increase flags are each combined with enabled, so a disabled field disables both buttons.
 */
package app.flow.coroutines;

import androidx.compose.ui.graphics.Color;

import app.ui.compose.x4_2;

import app.dispatch5.u0_2;

import fields.TextFields;

import app.sync2.w0_2;

import input.StateActionLambda;

import kotlin.Unit;
import kotlin.collections.y_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.lambdas2.r0_2;
import app.lambdas2.s0_2;

public final class LabeledFieldLambda implements Function2 {
    public final y1.k_2 textFieldState;
    public final String title;
    public final t1.r_2 modifier;
    public final boolean enabled;
    public final String label;
    public final Function1 onValueChange;
    public final boolean canDecrease;
    public final Function0 onDecrease;
    public final boolean canIncrease;
    public final Function0 onIncrease;

    public LabeledFieldLambda(y1.k_2 textFieldState, String title, t1.r_2 modifier, boolean enabled, String label, Function1 onValueChange, boolean canDecrease, Function0 onDecrease, boolean canIncrease, Function0 onIncrease) {
        this.textFieldState = textFieldState;
        this.title = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.onValueChange = onValueChange;
        this.canDecrease = canDecrease;
        this.onDecrease = onDecrease;
        this.canIncrease = canIncrease;
        this.onIncrease = onIncrease;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        h1.o_2 $composer = (h1.o_2) object;
        int $changed = ((Number) object2).intValue();
        // This is false only when the low two bits equal 2, as with 2 or 6. Values 0, 1 and 3 give
        // true.
        boolean shouldCompose = ($changed & 3) != 2;
        h1.t_2 composer = (h1.t_2) $composer;
        if (composer.O($changed & 1, shouldCompose)) {
            long cursorColorValue = Color.f;
            y1.k_2 state = this.textFieldState;
            // The result of composer.i(state) feeds the rebuild test below alongside the empty
            // check, and either one alone leads to a new StateActionLambda.
            boolean stateChanged = composer.i(state);
            Object remembered = composer.L();
            w0_2 empty = h1.n_2.a;
            // recreate the action whenever the field state changes
            if (stateChanged || remembered == empty) {
                remembered = new StateActionLambda(6, state);
                composer.i0(remembered);
            }
            Function1 stateAction = (Function1) remembered;
            r0_2 fieldConfig = new r0_2(62, stateAction);
            s0_2 capitalization = s0_2.a(3, 83);
            u0_2 local = (u0_2) composer.k(x4_2.a);
            // The locale list is built only when composer.L() returns the empty marker and is
            // otherwise reused. Unlike the action, it does not depend on state.
            Object localeList = composer.L();
            if (localeList == empty) {
                localeList = new k3.b_2(y_2.R(new k3.a_2[]{new k3.a_2("en-US")}));
                composer.i0(localeList);
            }
            u0_2 style = u0_2.a(local, 0L, 0L, null, null, 0L, (k3.b_2) localeList, 0, 0L, null, 0, 16776191);
            Color cursorColor = new Color(cursorColorValue);
            boolean canDecrease = this.canDecrease;
            boolean enabled = this.enabled;
            Function0 onDecrease = this.onDecrease;
            // Variant 0 gives the minus icon, and the button is active only when canDecrease and
            // enabled are both true.
            p1.b_2 minusButton = p1.g_2.d(-1200873660, new IconButtonLambda(canDecrease, enabled, onDecrease, 0), composer);
            boolean canIncrease = this.canIncrease;
            Function0 onIncrease = this.onIncrease;
            // Variant 1 gives the plus icon, gated by canIncrease together with enabled.
            p1.b_2 plusButton = p1.g_2.d(-1318510429, new IconButtonLambda(canIncrease, enabled, onIncrease, 1), composer);
            // The minus and plus lambdas go into the two slots after the cursor color, followed by
            // capitalization, the action config and the style built above.
            TextFields.InputField(this.title, this.modifier, enabled, this.label, null, null, null, null, 0, 0, 1, 3, cursorColor, minusButton, plusButton, capitalization, fieldConfig, null, null, null, style, this.onValueChange, composer, 0, 14355456, 7348200);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
