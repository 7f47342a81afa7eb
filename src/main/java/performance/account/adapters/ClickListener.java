/*
 * One View.OnClickListener class serves six click behaviours, chosen by kind, and each behaviour
 * reads its two payload fields through casts. Which field holds which object varies from case to
 * case. A wrong pairing therefore fails with ClassCastException only when the view is clicked, not
 * at construction.
 */
package performance.account.adapters;

import android.app.Activity;
import android.view.View;

import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MultiFactoryInjector;

import account4.AccountModel;

import com.miralio.android.pa.api.model.TradingAnalytics;

import iv1.q_2;
import iv1.s_2;

import kotlin.jvm.functions.Function1;

import app.webkit.adapter.WebViewHolder;

import app.terminal.ui.ValtaRoAdapter;

import app.terminal.state.CountDownState;
import app.terminal.state.HmrState;

import background.list.BackgroundWrapperListItem;

import app.dispatch9.ActionFunctionRef;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object source;
    public final Object source1;

    /**
     * Payload roles by kind: for 0, source is the Function1 and source1 the AccountModel; for 2,
     * source is the CountDownState and source1 the adapter; for 3, 4 and the default, source holds
     * the adapter or ActionFunctionRef.
     */
    public ClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.source1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.source1;
        Object obj2 = this.source;
        switch (i) {
            case 0:
                ((Function1) obj2).invoke((AccountModel) obj);
                break;
            case 1:
                WebViewHolder holder = (WebViewHolder) obj;
                s_2 sender = holder.sender;
                // A present sender is notified with q_2.CLICK before handleClick runs; clearing
                // sender and pending afterwards makes a second click skip the notification.
                if (sender != null) {
                    ((MultiFactoryInjector) sender).fetchWithRequest(q_2.CLICK);
                }
                holder.handleClick((Activity) obj2);
                holder.pending = null;
                holder.sender = null;
                break;
            case 2:
                CountDownState countDown = (CountDownState) obj2;
                // A null state makes the click do nothing.
                if (countDown != null) {
                    ((ValtaRoAdapter) obj).countdownCallback.invoke(countDown);
                }
                break;
            case 3:
                ((ValtaRoAdapter) obj2).hmrCallback.invoke((HmrState) obj);
                break;
            case 4:
                ((ValtaRoAdapter) obj2).analyticsCallback.invoke((TradingAnalytics) obj);
                break;
            default:
                ((ActionFunctionRef) obj2).invoke(((BackgroundWrapperListItem) obj).content);
                break;
        }
    }

    /**
     * Kind 1 variant: the holder goes into source1 and the activity into source, the reverse of
     * argument order.
     */
    public ClickListener(WebViewHolder holder, Activity activity) {
        this.kind = 1;
        this.source1 = holder;
        this.source = activity;
    }
}
