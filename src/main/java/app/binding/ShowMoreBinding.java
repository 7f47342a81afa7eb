/*
 * Wraps a view binding whose root is cast in getRoot according to an integer kind fixed at
 * construction. bind finds showMoreButton inside a given view and returns kind 0, with that view
 * as a FrameLayout root and the button in extra. The TooltipView constructor builds kind 7, whose
 * getRoot returns the tooltip held in extra rather than root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.tab.IconTabView;
import com.miralio.android.uikit.widgets.tooltip.TooltipView;
import com.miralio.features.performance.impl.presentation.summary.views.widgets.PerformanceSummaryErrorLayout;
import com.miralio.features.cymenex.presentation.events.views.widgets.CymeNexEventsView;
import com.google.android.material.card.MaterialCardView;

public final class ShowMoreBinding implements ViewBinding {

    public final int kind;
    public final ViewGroup root;
    public final Object extra;

    /**
     * The kind must fit the real class of viewGroup, or getRoot throws ClassCastException.
     */
    public ShowMoreBinding(ViewGroup viewGroup, Object extraObject, int i) {
        this.kind = i;
        this.root = viewGroup;
        this.extra = extraObject;
    }

    /**
     * The FrameLayout goes into root, but getRoot for kind 7 returns the tooltip stored in extra.
     */
    public ShowMoreBinding(TooltipView tooltipView, FrameLayout frameLayout) {
        this.kind = 7;
        this.extra = tooltipView;
        this.root = frameLayout;
    }

    /**
     * The view must be a FrameLayout, or the cast throws ClassCastException. If showMoreButton is
     * missing, this throws NullPointerException naming that ID's resource.
     */
    public static ShowMoreBinding bind(View view) {
        int i = R.id.showMoreButton;
        TextButton textButton = (TextButton) ViewBindings.findChildViewById(view, R.id.showMoreButton);
        if (textButton != null) {
            return new ShowMoreBinding((FrameLayout) view, textButton, 0);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Any kind outside 0 to 10 is cast to LinearLayout by default. Only kind 7 reads extra
        // instead of root.
        switch (kind) {
            case 0:
                return (FrameLayout) root;
            case 1:
                return (CymeNexEventsView) root;
            case 2:
                return (LinearLayout) root;
            case 3:
                return (LinearLayout) root;
            case 4:
                return (PerformanceSummaryErrorLayout) root;
            case 5:
                return (MaterialCardView) root;
            case 6:
                return (IconTabView) root;
            case 7:
                return (TooltipView) extra;
            case 8:
                return (FrameLayout) root;
            case 9:
                return (LinearLayout) root;
            case 10:
                return (LinearLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

    /**
     * Stores linearLayout as root and viewGroup as extra, with the kind chosen by the caller.
     */
    public ShowMoreBinding(LinearLayout linearLayout, ViewGroup viewGroup, LinearLayout linearLayout2, int i) {
        this.kind = i;
        this.root = linearLayout;
        this.extra = viewGroup;
    }
}
