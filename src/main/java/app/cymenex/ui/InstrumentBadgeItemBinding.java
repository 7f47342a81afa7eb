/*
 * Holds typed references to a ConstraintLayout row with title, subtitle, value and amount texts,
 * an instrument flag, three badges, a divider and an inner container. It has no inflate or bind
 * method, so whoever inflates the layout must find every view and pass all of them to the
 * constructor; the binding itself performs no lookups or checks.
 */
package app.cymenex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

import androidx.viewbinding.ViewBinding;

public final class InstrumentBadgeItemBinding implements ViewBinding {
    public InstrumentBadgeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView title, @NonNull ConstraintLayout container,
            @NonNull View divider, @NonNull InstrumentFlagView flag,
            @NonNull TextView subtitle, @NonNull BadgeView badgeOne,
            @NonNull BadgeView badgeTwo, @NonNull TextView value,
            @NonNull BadgeView badgeThree, @NonNull TextView amount) {
        this.root = rootView;
        this.title = title;
        this.container = container;
        this.divider = divider;
        this.flag = flag;
        this.subtitle = subtitle;
        this.badgeOne = badgeOne;
        this.badgeTwo = badgeTwo;
        this.value = value;
        this.badgeThree = badgeThree;
        this.amount = amount;
    }

    @NonNull public final TextView title;

    @NonNull public final ConstraintLayout container;

    @NonNull public final View divider;

    @NonNull public final InstrumentFlagView flag;

    @NonNull public final TextView subtitle;

    @NonNull public final BadgeView badgeOne;

    @NonNull public final BadgeView badgeTwo;

    @NonNull public final TextView value;

    @NonNull public final BadgeView badgeThree;

    @NonNull
    public final TextView amount;

    @NonNull public final ConstraintLayout root;

    @Override
    @NonNull public View getRoot() {
        return root;
    }
}
