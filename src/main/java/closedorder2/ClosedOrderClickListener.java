/*
 * Click listener that runs one of two callbacks on a ClosedOrderView: id 0 runs
 * onViewChartButtonClick and any other id runs onExploreCymeNexEventClick; the clicked View is
 * ignored.
 */
package closedorder2;

import android.view.View;

import com.miralio.features.terminal.impl.presentation.order.closed.details.views.widgets.ClosedOrderView;

public final class ClosedOrderClickListener implements View.OnClickListener {
    public final int id;
    public final ClosedOrderView closedOrderView;

    public ClosedOrderClickListener(ClosedOrderView closedOrderView, int id) {
        this.id = id;
        this.closedOrderView = closedOrderView;
    }

    @Override
    public final void onClick(View view) {
        ClosedOrderView closedOrderView = this.closedOrderView;
        switch (this.id) {
            case 0:
                // The callback field is read at click time, not at construction.
                closedOrderView.onViewChartButtonClick.invoke();
                return;
            default:
                closedOrderView.onExploreCymeNexEventClick.invoke();
                return;
        }
    }
}
