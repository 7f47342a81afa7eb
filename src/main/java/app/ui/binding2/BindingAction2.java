/*
 * Compose restart lambda that re-runs a composable with the captured owner, callback and modifier:
 * id 0 calls owner.bind and any other id calls SignInForms.SignInForm.
 */
package app.ui.binding2;

import forms.SignInForms;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.ui.helpers.UiHelpers;

import androidx.compose.ui.Modifier;

public final class BindingAction2 implements Function2 {
    public final int id;
    public final BindingOwner owner;
    public final Function1 callback;
    public final Modifier modifier;
    public final int changed;

    public BindingAction2(BindingOwner bindingOwner, Function1 function1, Modifier modifier2, int changed, int id) {
        this.id = id;
        this.owner = bindingOwner;
        this.callback = function1;
        this.modifier = modifier2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (id) {
            case 0:
                // ORing 1 sets the lowest bit of the saved flags before updateChangedFlags sees
                // them; for example a saved value of 6 is passed as 7.
                int updatedFlags = UiHelpers.updateChangedFlags(this.changed | 1);
                this.owner.bind(updatedFlags, composer, this.callback, this.modifier);
                return Unit.INSTANCE;
            default:
                int updatedFlags2 = UiHelpers.updateChangedFlags(this.changed | 1);
                SignInForms.SignInForm(this.owner, this.callback, this.modifier, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
