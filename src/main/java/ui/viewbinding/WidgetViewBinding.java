/*
 * Holds a ViewGroup root and four child slots (leading, trailing, primary and secondary), whose
 * contents depend on the constructor used. inflateBenefit and inflateTooltip inflate a layout,
 * while bind wraps an existing LinearLayout. Each checks four child IDs in order and throws a
 * NullPointerException naming the first one absent. The meaning of each slot changes with
 * layoutType.
 */
package ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.android.uikit.widgets.tooltip.TooltipView;
import com.miralio.features.performance.impl.presentation.benefits.totalsavings.BenefitTotalSavingsView;
import com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.widgets.PerformanceTradingSavingsBenefitsView;
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.InputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Binding shared by several layouts; layoutType tells which root view type it wraps.
public final class WidgetViewBinding implements ViewBinding {

    /**
     * Fixed at 3 by inflateBenefit, 4 by inflateTooltip and 6 by bind; the other constructors take
     * it from the caller. getRoot relies on it matching the real class of root.
     */
    public final int layoutType;

    @NonNull
    public final ViewGroup root;

    /**
     * Typed Object so it can carry a different view class per layout, such as an ImageView or an
     * IconButton; callers cast it back themselves.
     */
    public final Object leadingView;

    public final View trailingView;

    public final Object primaryView;

    public final View secondaryView;

    public WidgetViewBinding(ViewGroup root, Object leadingView, View trailingView, Object primaryView, View secondaryView, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.leadingView = leadingView;
        this.trailingView = trailingView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    /**
     * Overload resolution picks this constructor for both inflate factories, since their arguments
     * are a ConstraintLayout, an ImageView, two TextViews and a View. For the tooltip, closeView
     * therefore becomes leadingView, linkView primaryView, the text view secondaryView and
     * titleView trailingView, whatever these parameter names say.
     */
    public WidgetViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView arrow, @NonNull TextView benefitCount, @NonNull TextView benefitName, @NonNull View colorIndicator, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.leadingView = arrow;
        this.primaryView = benefitCount;
        this.secondaryView = benefitName;
        this.trailingView = colorIndicator;
    }

    public static WidgetViewBinding inflateBenefit(LayoutInflater layoutInflater, PerformanceTradingSavingsBenefitsView performanceTradingSavingsBenefitsView) {
        // attachToRoot is false and nothing attaches the view afterwards, so the passed view only
        // supplies layout params; the caller adds the returned root itself if it wants it shown.
        View inflate = layoutInflater.inflate(R.layout.layout_performance_trading_savings_benefit, performanceTradingSavingsBenefitsView, false);
        // Nested null checks take the place of a labeled block: i is updated before each lookup,
        // so falling out at any level leaves i on the missing view's ID. Example: if benefitName
        // is absent, i holds R.id.benefitName when the code reaches the throw.
        int i = R.id.arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.arrow);
        if (imageView != null) {
            i = R.id.benefitCount;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.benefitCount);
            if (textView != null) {
                i = R.id.benefitName;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.benefitName);
                if (textView2 != null) {
                    i = R.id.colorIndicator;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.colorIndicator);
                    if (imageView2 != null) {
                        // colorIndicator is found as an ImageView and lands in trailingView;
                        // layoutType 3 makes getRoot cast root to ConstraintLayout.
                        return new WidgetViewBinding((ConstraintLayout) inflate, imageView, textView, textView2, imageView2, 3);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static WidgetViewBinding inflateTooltip(LayoutInflater layoutInflater, TooltipView tooltipView) {
        View inflate = layoutInflater.inflate(R.layout.uikit_widget_tooltip_text_layout, tooltipView, false);
        int i = R.id.closeView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.closeView);
        if (imageView != null) {
            i = R.id.linkView;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.linkView);
            if (textView != null) {
                i = R.id.textView;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView);
                if (textView2 != null) {
                    i = R.id.titleView;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleView);
                    if (textView3 != null) {
                        // layoutType 4 also maps to ConstraintLayout in getRoot, matching the cast
                        // of the inflated view here.
                        return new WidgetViewBinding((ConstraintLayout) inflate, imageView, textView, textView2, textView3, 4);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public WidgetViewBinding(@NonNull ConstraintLayout root, @NonNull TextView linkView, @NonNull TextView closeView, @NonNull LinearLayout textView, @NonNull View titleView, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.primaryView = linkView;
        this.secondaryView = closeView;
        this.leadingView = textView;
        this.trailingView = titleView;
    }

    /**
     * Used by bind; unlike the other constructors it takes no layoutType and always sets 6.
     */
    public WidgetViewBinding(@NonNull LinearLayout root, @NonNull TextView indexView, @NonNull IconButton nextOrderView, @NonNull TextView numberView, @NonNull IconButton prevOrderView) {
        this.layoutType = 6;
        this.root = root;
        this.primaryView = indexView;
        this.leadingView = nextOrderView;
        this.secondaryView = numberView;
        this.trailingView = prevOrderView;
    }

    /**
     * Binds to an already inflated view rather than inflating one. The view must be a
     * LinearLayout, or the final cast throws ClassCastException.
     */
    public static WidgetViewBinding bind(View view){
        int i = R.id.indexView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.indexView);
        if (textView != null) {
            i = R.id.nextOrderView;
            IconButton iconButton = (IconButton) ViewBindings.findChildViewById(view, R.id.nextOrderView);
            if (iconButton != null) {
                i = R.id.numberView;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.numberView);
                if (textView2 != null) {
                    i = R.id.prevOrderView;
                    IconButton iconButton2 = (IconButton) ViewBindings.findChildViewById(view, R.id.prevOrderView);
                    if (iconButton2 != null) {
                        return new WidgetViewBinding((LinearLayout) view, textView, iconButton, textView2, iconButton2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Each case casts root to the class expected for that layoutType, and a mismatch throws
        // ClassCastException. Case 8, and any value outside 0 to 7, falls through to InputLayout.
        switch (layoutType) {
            case 0:
                return (CardView) root;
            case 1:
                return (ConstraintLayout) root;
            case 2:
                return (BenefitTotalSavingsView) root;
            case 3:
                return (ConstraintLayout) root;
            case 4:
                return (ConstraintLayout) root;
            case 5:
                return (ConstraintLayout) root;
            case 6:
                return (LinearLayout) root;
            case 7:
                return (LinearLayout) root;
            case 8:
            default:
                return (InputLayout) root;
        }
    }
}
