/*
 * Draws the premier tab row inside a Compose restart group. It first works out which arguments
 * changed, then finds the first selected tab and passes that index to d1.g_2.f, together with two
 * composable lambdas and defaultTabContent. When nothing relevant changed, the body is skipped.
 * Whenever the composer returns a restart scope, a PremierTabsContentLambda is stored in it so the
 * group can be run again with the same arguments.
 */
package app.ui.tabs2;

import androidx.compose.ui.graphics.Color;

import app.di9.ModuleLambda;
import app.ui.compose5.ContentLambda;

import androidx.compose.runtime.Composer;
import app.sync2.v1_2;

import app.mapping2.g_2;

import passcode.TabsLambda;

import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class PremierTabsScreen {

    /**
     * Built once from a fixed key and ModuleLambda(20), then passed to every call unchanged.
     */
    public static final p1.b_2 defaultTabContent = new p1.b_2(475712574, new ModuleLambda(20), false);

    public static final void PremierTabsContent(TabRow tabState, Function1 onSelect, Modifier modifier, Composer composer, int changed){
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1054738955);
        int flags;
        // Each argument has its own bits: 6 for tabState, 48 for onSelect, 0x180 for modifier. If
        // the caller left them as 0, the composer compares values; a changed argument sets 4, 32
        // or 256, and an unchanged one sets 2, 16 or 128.
        if ((changed & 6) == 0) {
            flags = (!composerImpl.changed(tabState) ? 2 : 4) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= !composerImpl.changedInstance(onSelect) ? 16 : 32;
        }
        if ((changed & 0x180) == 0) {
            flags |= !composerImpl.changed(modifier) ? 128 : 256;
        }
        // 0x93 keeps the three unchanged bits plus bit 1, and the test fails only at exactly 146.
        // For example, all arguments unchanged gives 2|16|128 = 146, so the decision falls to
        // flags & 1. A changed tabState gives 4|16|128 = 148, and 148 & 0x93 = 144, so the body
        // runs.
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            List<Tab> tabs = tabState.tabs;
            Iterator<Tab> iterator = tabs.iterator();
            // Index of the selected tab, or -1 if none is selected.
            int i = 0;
            // The first selected tab wins. For example, selections [false, true, true] give 1, and
            // an empty list gives -1.
            while (true) {
                if (!iterator.hasNext()) {
                    i = -1;
                    break;
                } else if (iterator.next().selected) {
                    break;
                } else {
                    i++;
                }
            }
            // (flags >> 3) & 112 moves modifier's bits from 128/256 down to 16/32 before they are
            // combined with the fixed flag value. The index goes both to the call and to
            // TabsLambda, and ContentLambda captures tabState and onSelect.
            d1.g_2.f(i, modifier, Color.f, 0L, g_2.d(482325491, new TabsLambda(i, 2), composerImpl), defaultTabContent, g_2.d(-1462826723, new ContentLambda(10, tabState, onSelect), composerImpl), composerImpl, ((flags >> 3) & 112) | 0x1b6180);
        } else {
            // Nothing was redrawn, so the composer keeps the output this group produced last time.
            composerImpl.skipToGroupEnd();
        }
        v1_2 scope = composerImpl.endRestartGroup();
        // A null scope means there is nothing to store a restart action in, so the method ends.
        if (scope == null) {
            return;
        }
        // The original changed value is stored, not flags, and mode 1 sends a restart back into
        // this method.
        scope.d = new PremierTabsContentLambda(tabState, onSelect, modifier, changed, 1);
    }
}
