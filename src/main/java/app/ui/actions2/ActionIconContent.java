/*
 * Compose content lambda that draws the icon of one RemoteAction. invoke receives the composer and
 * change flags as its second and third arguments. It then either draws the icon through
 * ClassificationChips.drawIcon or skips the group.
 */
package app.ui.actions2;

import android.app.RemoteAction;
import android.graphics.drawable.Icon;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ActionIconContent implements Function3 {
    public final RemoteAction action;

    public ActionIconContent(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Composer composer = (Composer) object2;
        int changed = ((Number) object3).intValue();
        // Reports no change only when bit 16 is set and bit 1 is clear: changed 16 gives 16 & 17 =
        // 16, so shouldRun is false; changed 17 gives 17, so shouldRun is true.
        boolean shouldRun = (changed & 17) != 16;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
            Icon icon = this.action.getIcon();
            // Passes the fixed flags 48 on to drawIcon.
            ClassificationChips.INSTANCE.drawIcon(icon, composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
