/*
 * Forwards every click to one stored Function0 and ignores the clicked View. The kind given at
 * construction only decides whether a view class's INIT_MARKER is read before the action runs.
 * ChipView is read for 0, NextQuarterTierView for 1 and TopBarView for 7. All other kinds,
 * including values outside 0 to 8, go straight to the action.
 */
package app.ui.chip;

import android.view.View;

import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.NextQuarterTierView;

import kotlin.jvm.functions.Function0;

public final class ClickActionListener implements View.OnClickListener {
    public final Function0 action;
    public final int kind;

    public ClickActionListener(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Reading the static field makes sure the view class is initialised.
                int chipMarker = ChipView.INIT_MARKER;
                this.action.invoke();
                return;
            case 1:
                // Same read as in case 0, here for NextQuarterTierView, before the action runs.
                int tierMarker = NextQuarterTierView.INIT_MARKER;
                this.action.invoke();
                return;
            case 2:
                this.action.invoke();
                return;
            case 3:
                this.action.invoke();
                return;
            case 4:
                this.action.invoke();
                return;
            case 5:
                this.action.invoke();
                return;
            case 6:
                this.action.invoke();
                return;
            case 7:
                // Kind 7 does the same for TopBarView.
                int topBarMarker = TopBarView.INIT_MARKER;
                this.action.invoke();
                return;
            case 8:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
