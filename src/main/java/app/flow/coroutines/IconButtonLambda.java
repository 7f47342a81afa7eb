/*
 * Draws one step button for a numeric field. Variant 0 shows the minus icon and any other variant
 * shows the plus icon, both through AppUiUtils.ModeToggle with the stored click callback.
 * LabeledFieldLambda builds one of each, pairing variant 0 with its decrease callback and variant
 * 1 with its increase callback.
 */
package app.flow.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.reflect.AppUiUtils;

public final class IconButtonLambda implements Function2 {
    public final int variant;
    public final boolean active;
    public final boolean enabled;
    public final Function0 onClick;

    public IconButtonLambda(boolean active, boolean enabled, Function0 onClick, int variant) {
        this.variant = variant;
        this.active = active;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // variant 0 shows the minus icon, any other variant the plus icon
        switch (this.variant) {
            case 0:
                {
                    h1.o_2 $composer = (h1.o_2) obj;
                    int $changed = ((Number) obj2).intValue();
                    h1.t_2 composer = (h1.t_2) $composer;
                    // composer.O receives bit 0 of the mask and whether the low two bits differ
                    // from 2. For a $changed of 2 that second value is false, and for 3 it is
                    // true. When O returns false, composer.R runs instead of drawing.
                    if (composer.O($changed & 1, ($changed & 3) != 2)) {
                        // The toggle is enabled only when active and enabled are both true.
                        AppUiUtils.ModeToggle(com.miralio.android.pa.R.drawable.uikit_icon_minus, 0, composer, this.onClick, this.active && this.enabled);
                    } else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    h1.o_2 $composer = (h1.o_2) obj;
                    int $changed = ((Number) obj2).intValue();
                    h1.t_2 composer = (h1.t_2) $composer;
                    if (composer.O($changed & 1, ($changed & 3) != 2)) {
                        AppUiUtils.ModeToggle(com.miralio.android.pa.R.drawable.uikit_icon_plus, 0, composer, this.onClick, this.active && this.enabled);
                    } else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
