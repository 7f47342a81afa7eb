/*
 * Routes DataSetObserver callbacks to one of three targets picked by kind, casting target on each
 * call. For kind 0 both callbacks call CalendarViewModel.dataSetChanged, and for kind 1 both call
 * TabLayout.i. Any other kind treats target as a PopupDialog: a change re-shows it only if it is
 * currently showing, and invalidation dismisses it.
 */
package app.sort.comparators;

import android.database.DataSetObserver;

import com.google.android.material.tabs.TabLayout;

import popup.PopupDialog;

public final class DataSetObserverAdapter extends DataSetObserver {

    // 0: pager view, 1: TabLayout, otherwise: popup dialog
    public final int kind;
    /**
     * Its type must match kind, or each callback throws ClassCastException.
     */
    public final Object target;

    public DataSetObserverAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                ((CalendarViewModel) this.target).dataSetChanged();
                break;
            case 1:
                ((TabLayout) this.target).i();
                break;
            default:
                PopupDialog popupDialog = (PopupDialog) this.target;
                // Checking isShowing first means a data change never opens a dialog that is
                // hidden.
                if (popupDialog.popupWindow.isShowing()) {
                    popupDialog.show();
                }
                break;
        }
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        switch (this.kind) {
            case 0:
                ((CalendarViewModel) this.target).dataSetChanged();
                break;
            case 1:
                ((TabLayout) this.target).i();
                break;
            default:
                ((PopupDialog) this.target).dismiss();
                break;
        }
    }
}
