/*
 * Captures every argument of LabelComposables.TextWithColors, namely a title, view model,
 * modifier, chip icon and size, enabled flag and select callback. The call can then be replayed
 * later as a two-argument function on a Composer and an Integer.
 */
package colorpair;

import com.miralio.android.uikit.widgets.chip.ChipIcon;
import com.miralio.android.uikit.widgets.chip.ChipSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import labels.LabelComposables;

import modifier.Modifier2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StatefulLambda implements Function2 {
    public final String title;
    public final CalendarViewModel state;
    public final Modifier2 theme;
    public final ChipIcon icon;
    public final ChipSize size;
    public final boolean enabled;
    public final Function0 onSelect;
    /**
     * first carries the changed flags, which get bit 0 set and pass through updateChangedFlags;
     * second is handed on unchanged as the last argument.
     */
    public final int first;
    public final int second;

    public StatefulLambda(String title, CalendarViewModel state, Modifier2 theme, ChipIcon icon, ChipSize size, boolean enabled, Function0 onSelect, int first, int second) {
        this.title = title;
        this.state = state;
        this.theme = theme;
        this.icon = icon;
        this.size = size;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer)o;
        ((Integer)o1).getClass();
        // The Integer argument was only cast and checked for null; its value is not used.
        int changed = RecomposeScopeImplKt.updateChangedFlags(first | 1);
        LabelComposables.TextWithColors(title, state, theme, icon, size, enabled, onSelect, composer, changed, second);
        return Unit.INSTANCE;
    }
}
