package app.pricealerts.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.commons.ui.xml.widgets.swipe.SwipeLayout;
import com.miralio.core.widget.swipe.SwipeLayoutButton;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;
import com.google.android.material.card.MaterialCardView;

final public class InstrumentOrderItemBinding
  implements ViewBinding {

    // 0: swipeable card layout rooted at cardView; 1: order row layout rooted at root
    public final int kind;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final ViewGroup cardView;

    @NonNull
    public final ViewGroup swipeButton;

    @NonNull
    public final View flagView;

    @NonNull
    public final TextView symbolView;

    @NonNull
    public final TextView quoteView;

    @NonNull
    public final TextView typeView;

    @NonNull
    public final View slView;

    @NonNull
    public final View soView;

    @NonNull
    public final TextView marketClosedView;

    @NonNull
    public final ViewGroup swipeLayout;

    @NonNull
    public final TextView tpView;

    public InstrumentOrderItemBinding(@NonNull ConstraintLayout root, @NonNull TextView amountView, @NonNull BadgeView cardView,
                                       @NonNull InstrumentFlagView swipeButton, @NonNull LinearLayout flagView, @NonNull TextView symbolView,
                                       @NonNull TextView quoteView, @NonNull TextView typeView, @NonNull BadgeView slView,
                                       @NonNull BadgeView soView, @NonNull TextView marketClosedView, @NonNull BadgeView swipeLayout, @NonNull TextView tpView) {
        this.kind = 1;
        this.root = root;
        this.amountView = amountView;
        this.cardView = cardView;
        this.swipeButton = swipeButton;
        this.flagView = flagView;
        this.symbolView = symbolView;
        this.quoteView = quoteView;
        this.typeView = typeView;
        this.slView = slView;
        this.soView = soView;
        this.marketClosedView = marketClosedView;
        this.swipeLayout = swipeLayout;
        this.tpView = tpView;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (this.kind) {
            case 0:
                return (MaterialCardView) this.cardView;
            default:
                return this.root;
        }
    }

    @NonNull
    public static InstrumentOrderItemBinding bind(@NonNull View rootView) {
        // id of the view currently looked up, reported when it is missing
        int id = R.id.amountView;
        TextView amountView = (TextView) ViewBindings.findChildViewById(rootView, R.id.amountView);
        if (amountView != null) {
            id = R.id.countView;
            BadgeView countView = (BadgeView) ViewBindings.findChildViewById(rootView, R.id.countView);
            if (countView != null) {
                id = R.id.flagView;
                InstrumentFlagView flagView = (InstrumentFlagView) ViewBindings.findChildViewById(rootView, R.id.flagView);
                if (flagView != null) {
                    id = R.id.marketCloseCountdownLayout;
                    LinearLayout marketCloseCountdownLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.marketCloseCountdownLayout);
                    if (marketCloseCountdownLayout != null) {
                        id = R.id.marketCloseCountdownView;
                        TextView marketCloseCountdownView = (TextView) ViewBindings.findChildViewById(rootView, R.id.marketCloseCountdownView);
                        if (marketCloseCountdownView != null) {
                            id = R.id.marketClosedView;
                            TextView marketClosedView = (TextView) ViewBindings.findChildViewById(rootView, R.id.marketClosedView);
                            if (marketClosedView != null) {
                                id = R.id.quoteView;
                                TextView quoteView = (TextView) ViewBindings.findChildViewById(rootView, R.id.quoteView);
                                if (quoteView != null) {
                                    id = R.id.slView;
                                    BadgeView slView = (BadgeView) ViewBindings.findChildViewById(rootView, R.id.slView);
                                    if (slView != null) {
                                        id = R.id.soView;
                                        BadgeView soView = (BadgeView) ViewBindings.findChildViewById(rootView, R.id.soView);
                                        if (soView != null) {
                                            id = R.id.symbolView;
                                            TextView symbolView = (TextView) ViewBindings.findChildViewById(rootView, R.id.symbolView);
                                            if (symbolView != null) {
                                                id = R.id.tpView;
                                                BadgeView tpView = (BadgeView) ViewBindings.findChildViewById(rootView, R.id.tpView);
                                                if (tpView != null) {
                                                    id = R.id.typeView;
                                                    TextView typeView = (TextView) ViewBindings.findChildViewById(rootView, R.id.typeView);
                                                    if (typeView != null) {
                                                        return new InstrumentOrderItemBinding((ConstraintLayout) rootView, amountView, countView, flagView,
                                                                marketCloseCountdownLayout, marketCloseCountdownView, marketClosedView, quoteView, slView,
                                                                soView, symbolView, tpView, typeView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public InstrumentOrderItemBinding(@NonNull MaterialCardView cardView, @NonNull ConstraintLayout root, @NonNull SwipeLayoutButton swipeButton,
                                       @NonNull TextView amountView, @NonNull TextView symbolView, @NonNull ImageView flagView,
                                       @NonNull TextView quoteView, @NonNull TextView typeView, @NonNull TextView marketClosedView,
                                       @NonNull ImageView slView, @NonNull ImageView soView, @NonNull TextView tpView, @NonNull SwipeLayout swipeLayout) {
        this.kind = 0;
        this.cardView = cardView;
        this.root = root;
        this.swipeButton = swipeButton;
        this.amountView = amountView;
        this.symbolView = symbolView;
        this.flagView = flagView;
        this.quoteView = quoteView;
        this.typeView = typeView;
        this.marketClosedView = marketClosedView;
        this.slView = slView;
        this.soView = soView;
        this.tpView = tpView;
        this.swipeLayout = swipeLayout;
    }
}
