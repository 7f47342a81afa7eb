/*
 * A restart callback for the premier tab row. It holds the tab state, selection callback, modifier
 * and the original change flags. invoke calls TabRow.compose when mode is 0 and
 * PremierTabsScreen.PremierTabsContent otherwise; PremierTabsContent stores one of these, with
 * mode 1, as the restart action for its group.
 */
package app.ui.tabs2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class PremierTabsContentLambda implements Function2 {

    public final int mode;
    public final TabRow tabState;
    public final Function1 onSelect;
    public final Modifier modifier;
    /**
     * The flags from the original call, not the ones computed later inside it, so each restart
     * repeats the first call's inputs.
     */
    public final int changedFlags;

    public PremierTabsContentLambda(TabRow tabRow, Function1 onSelect, Modifier modifier, int changedFlags, int mode) {
        this.mode = mode;
        this.tabState = tabRow;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        switch (this.mode) {
            case 0: {
                TabRow tabRow = this.tabState;
                Function1 select = this.onSelect;
                Modifier modifier = this.modifier;
                // Sets the lowest bit before h1.b_2.E, so changedFlags 0 is passed in as 1.
                int updatedFlags = h1.b_2.E(this.changedFlags | 1);
                // compose takes flags and composer before the callback and modifier, so the order
                // here differs from PremierTabsContent's.
                tabRow.compose(updatedFlags, composer, select, modifier);
                return Unit.INSTANCE;
            }
            default: {
                TabRow tabRow = this.tabState;
                Function1 select = this.onSelect;
                Modifier modifier = this.modifier;
                int updatedFlags = h1.b_2.E(this.changedFlags | 1);
                // Calls PremierTabsContent with its original arguments, so the tab row is drawn
                // again exactly as it was first requested.
                PremierTabsScreen.PremierTabsContent(tabRow, select, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
