/*
 * Replays AppUiUtils.TextPanel with a fixed set of arguments whenever Compose invokes it with a
 * Composer and an int. The constructor stores the modifier, two strings, three flags, three
 * callbacks and the changed mask. invoke forwards them in that same order, followed by the
 * composer.
 */
package app.flow.coroutines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.reflect.AppUiUtils;

public final class ErrorTextLambda implements Function2 {
    /**
     * Typed as a Modifier despite its name, and passed as the first TextPanel argument.
     */
    public final Modifier theme;
    public final String title;
    public final String code;
    public final boolean subtitle;
    public final boolean message;
    public final boolean startComposing;
    public final Function0 onAction;
    public final Function0 section;
    public final Function1 onChange;
    public final int changed;

    public ErrorTextLambda(Modifier theme, String title, String code, boolean subtitle, boolean message, boolean startComposing, Function0 onAction, Function0 section, Function1 onChange, int $changed) {
        this.theme = theme;
        this.title = title;
        this.code = code;
        this.subtitle = subtitle;
        this.message = message;
        this.startComposing = startComposing;
        this.onAction = onAction;
        this.section = section;
        this.onChange = onChange;
        this.changed = $changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer $composer = (Composer) object;
        ((Number) object2).intValue();
        // The int given to invoke is ignored. The captured mask with bit 0 set goes through
        // updateChangedFlags, so a stored 8 enters as 9.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppUiUtils.TextPanel(this.theme, this.title, this.code, this.subtitle, this.message, this.startComposing, this.onAction, this.section, this.onChange, $composer, $changed);
        return Unit.INSTANCE;
    }
}
