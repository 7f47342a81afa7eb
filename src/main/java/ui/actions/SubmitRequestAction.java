/*
 * Compose content lambda that keeps the arguments for UiHelpersKt.ExpandableSection and passes
 * them again each time invoke runs with a Composer.
 */
package ui.actions;

import androidx.compose.ui.graphics.Color;
import app.codec.UiHelpersKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class SubmitRequestAction implements Function2 {
    public final String enabled;
    public final Color onCancel;
    public final Color onDismiss;
    public final String message;
    public final boolean onConfirm;
    public final Function0 title;
    public final Modifier state;
    public final String requestId;
    public final int titleRes;
    public final int flags;

    /**
     * The field names do not describe their roles; invoke passes requestId, state, onConfirm,
     * enabled, message, onDismiss, onCancel and title in the same order as this constructor's
     * parameters.
     */
    public SubmitRequestAction(String str, Modifier modifier2, boolean z, String str2, String str3, Color colorValue, Color colorValue2, Function0 function0, int i, int i2, int i3) {
        this.requestId = str;
        this.state = modifier2;
        this.onConfirm = z;
        this.enabled = str2;
        this.message = str3;
        this.onDismiss = colorValue;
        this.onCancel = colorValue2;
        this.title = function0;
        this.titleRes = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        ((Number) obj2).intValue();
        // A fixed 1 goes through h1.b_2.E as one value and titleRes as another; flags is passed
        // unchanged as the last argument.
        int iE = h1.b_2.E(1);
        int iE2 = h1.b_2.E(titleRes);
        String directionLabel = requestId;
        Modifier modifier2 = state;
        UiHelpersKt.ExpandableSection(directionLabel, modifier2, onConfirm, enabled, message, onDismiss, onCancel, title, p0, iE, iE2, flags);
        return Unit.INSTANCE;
    }
}
