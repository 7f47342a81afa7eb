/*
 * Captures the arguments of one AppUiUtils.SwitchableField call and replays it each time it is
 * invoked with a composer. Those arguments are a t1.r_2, a d3.g_2 text, an enabled flag, a label,
 * two more flags and a click callback.
 */
package app.flow.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.reflect.AppUiUtils;

public final class SliderLambda implements Function2 {
    public final t1.r_2 theme;
    public final d3.g_2 text;
    public final boolean enabled;
    public final String label;
    public final boolean errorText;
    public final boolean section;
    public final Function0 onClick;
    public final int changed;

    public SliderLambda(t1.r_2 theme, d3.g_2 text, boolean enabled, String label, boolean errorText, boolean section, Function0 onClick, int $changed) {
        this.theme = theme;
        this.text = text;
        this.enabled = enabled;
        this.label = label;
        this.errorText = errorText;
        this.section = section;
        this.onClick = onClick;
        this.changed = $changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        h1.o_2 $composer = (h1.o_2) object;
        ((Number) object2).intValue();
        // The int given to invoke is dropped. The stored mask gets bit 0 forced on before
        // h1.b_2.E, so 0 is sent as 1 while 5 stays 5.
        int $changed = h1.b_2.E(this.changed | 1);
        AppUiUtils.SwitchableField(this.theme, this.text, this.enabled, this.label, this.errorText, this.section, this.onClick, $composer, $changed);
        return Unit.INSTANCE;
    }
}
