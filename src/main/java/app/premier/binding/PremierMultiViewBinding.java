/*
 * Holds a root and six child references for six item layouts, with one constructor per layout.
 * Each constructor sets variant from the type of its root parameter, and getRoot casts rootView
 * back by that variant. For every constructor here the cast therefore matches: 0 PremierScaleView,
 * 1 and 2 ConstraintLayout, 3 AlertView, 4 LinearLayout, and 5 SwipeLayout through the default
 * branch. The child slots are plain Views whose widget depends on the constructor, so a reader
 * must check variant before casting a child.
 */
package app.premier.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.uikit.widgets.alerts.AlertView;
import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.divider.DividerView;
import com.miralio.android.uikit.widgets.progress.LinearProgressView;
import com.miralio.commons.ui.xml.widgets.LinearLayoutNewLineIfDoesNotFit;
import com.miralio.commons.ui.xml.widgets.swipe.SwipeLayout;
import com.miralio.core.widget.swipe.SwipeLayoutButton;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;
import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.PremierScaleView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding shared by several layouts; {@code variant} selects the layout type of the root.
 */
public final class PremierMultiViewBinding implements ViewBinding {
    /**
     * Set only by the constructors, each to a fixed value from 0 to 5.
     */
    public final int variant;
    @NonNull
    public final ViewGroup rootView;
    /**
     * Slot types vary by variant; for example, secondChild is a TextView in variant 0 but a
     * TextButton in variant 4.
     */
    public final View firstChild;
    public final View secondChild;
    public final View thirdChild;
    public final View fourthChild;
    public final View fifthChild;
    public final View sixthChild;

    /**
     * Parameter order does not follow the field numbering: the fourth argument goes to fifthChild
     * and the last two to thirdChild and fourthChild, so callers must pass views in the declared
     * order.
     */
    public PremierMultiViewBinding(ConstraintLayout rootView, TextView firstChild, TextView secondChild,
                                   View fifthChild, InstrumentFlagView sixthChild, TextView thirdChild,
                                   TextView fourthChild) {
        this.variant = 1;
        this.rootView = rootView;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.fifthChild = fifthChild;
        this.sixthChild = sixthChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Each variant casts the shared root to its own layout type
        switch (variant) {
            case 0:
                return (PremierScaleView) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            case 3:
                return (AlertView) rootView;
            case 4:
                return (LinearLayout) rootView;
            // Reached by variant 5, whose constructor always passes a SwipeLayout root, and by any
            // other value outside 0 to 4.
            default:
                return (SwipeLayout) rootView;
        }
    }

    /**
     * Has the same root type and arity as the variant 1 constructor. The types of the fifth and
     * sixth parameters decide which overload a call reaches, and so whether variant 1 or 2 is
     * recorded.
     */
    public PremierMultiViewBinding(ConstraintLayout rootView, TextView firstChild, TextView secondChild,
                                   TextView thirdChild, DividerView fifthChild, BadgeView sixthChild,
                                   TextView fourthChild) {
        this.variant = 2;
        this.rootView = rootView;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fifthChild = fifthChild;
        this.sixthChild = sixthChild;
        this.fourthChild = fourthChild;
    }

    /**
     * The progress view is the fourth argument but is stored as sixthChild.
     */
    public PremierMultiViewBinding(PremierScaleView rootView, TextView firstChild, TextView secondChild,
                                   LinearProgressView sixthChild, TextView thirdChild, TextView fourthChild,
                                   TextView fifthChild) {
        this.variant = 0;
        this.rootView = rootView;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.sixthChild = sixthChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
        this.fifthChild = fifthChild;
    }

    /**
     * The ImageView right after the root is stored as thirdChild, the two buttons fill fourthChild
     * and fifthChild, and the final TextView fills secondChild.
     */
    public PremierMultiViewBinding(AlertView rootView, ImageView thirdChild, TextView firstChild,
                                   TextButton fourthChild, TextButton fifthChild, ImageView sixthChild,
                                   TextView secondChild) {
        this.variant = 3;
        this.rootView = rootView;
        this.thirdChild = thirdChild;
        this.firstChild = firstChild;
        this.fourthChild = fourthChild;
        this.fifthChild = fifthChild;
        this.sixthChild = sixthChild;
        this.secondChild = secondChild;
    }

    /**
     * Here fourthChild, fifthChild and sixthChild are layout containers rather than text or button
     * widgets.
     */
    public PremierMultiViewBinding(LinearLayout rootView, TextButton firstChild, TextButton secondChild,
                                   TextButton thirdChild, LinearLayout fourthChild, LinearLayout fifthChild,
                                   FrameLayout sixthChild) {
        this.variant = 4;
        this.rootView = rootView;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
        this.fifthChild = fifthChild;
        this.sixthChild = sixthChild;
    }

    /**
     * Variant 5 has no case of its own in getRoot; the default branch supplies its SwipeLayout
     * cast.
     */
    public PremierMultiViewBinding(SwipeLayout rootView, TextView firstChild,
                                   LinearLayoutNewLineIfDoesNotFit thirdChild, MaterialCardView fourthChild,
                                   SwipeLayoutButton fifthChild, TextView secondChild, BadgeView sixthChild) {
        this.variant = 5;
        this.rootView = rootView;
        this.firstChild = firstChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
        this.fifthChild = fifthChild;
        this.secondChild = secondChild;
        this.sixthChild = sixthChild;
    }
}
