/*
 * Inflates the terminal fragment layout, rooted at a ConstraintLayout, and exposes its chart
 * controls. These are a horizontal scroll container, an indicators badge, frame and icon button, a
 * period text button and a type icon button. The inflate factory checks ten ids in order; the
 * fragment containers chartFragment, crosshairFragment and indicatorsFragment, and the frame
 * containerView, must exist but are not stored. The first missing id is reported through a
 * NullPointerException; otherwise the six views and the cast root go to the constructor.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.android.uikit.widgets.buttons.TextButton;

import androidx.viewbinding.ViewBindings;

public final class TerminalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final HorizontalScrollView chartControlView;
    @NonNull
    public final BadgeView indicatorsCountView;
    @NonNull
    public final FrameLayout indicatorsLayout;
    @NonNull
    public final IconButton indicatorsView;
    /**
     * periodView is a TextButton while indicatorsView and typeView are IconButtons; the typed
     * lookups fail with ClassCastException if the layout puts a different class under these ids.
     */
    @NonNull
    public final TextButton periodView;
    @NonNull
    public final IconButton typeView;

    public TerminalBinding(@NonNull ConstraintLayout root, @NonNull HorizontalScrollView chartControlView, @NonNull BadgeView indicatorsCountView, @NonNull FrameLayout indicatorsLayout, @NonNull IconButton indicatorsView, @NonNull TextButton periodView, @NonNull IconButton typeView) {
        this.root = root;
        this.chartControlView = chartControlView;
        this.indicatorsCountView = indicatorsCountView;
        this.indicatorsLayout = indicatorsLayout;
        this.indicatorsView = indicatorsView;
        this.periodView = periodView;
        this.typeView = typeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static TerminalBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with parent for its layout parameters and attached explicitly
        // only if asked, before the lookups.
        View root = inflater.inflate(R.layout.fragment_terminal, parent, false);
        if (attachToParent)
            parent.addView(root);
        // Holds the id under test, so the thrown message names the first id found missing; for
        // example, with chartFragment absent, id stays R.id.chartFragment.
        int id;
        missingId:
        {
            id = R.id.chartControlView;
            HorizontalScrollView chartControlView = ViewBindings.findChildViewById(root, id);
            if (chartControlView != null) {
                // chartFragment is a presence-only check; no field keeps it.
                id = R.id.chartFragment;
                FragmentContainerView chartFragment = ViewBindings.findChildViewById(root, id);
                if (chartFragment != null) {
                    id = R.id.containerView;
                    FrameLayout containerView = ViewBindings.findChildViewById(root, id);
                    if (containerView != null) {
                        // The root cast happens mid-sequence, after chartControlView,
                        // chartFragment and containerView are found and before crosshairFragment
                        // is looked up; a root that is not a ConstraintLayout throws
                        // ClassCastException here.
                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                        id = R.id.crosshairFragment;
                        FragmentContainerView crosshairFragment = ViewBindings.findChildViewById(root, id);
                        if (crosshairFragment != null) {
                            id = R.id.indicatorsCountView;
                            BadgeView indicatorsCountView = ViewBindings.findChildViewById(root, id);
                            if (indicatorsCountView != null) {
                                // indicatorsFragment is required in the same way as
                                // crosshairFragment, and neither is stored.
                                id = R.id.indicatorsFragment;
                                FragmentContainerView indicatorsFragment = ViewBindings.findChildViewById(root, id);
                                if (indicatorsFragment != null) {
                                    id = R.id.indicatorsLayout;
                                    FrameLayout indicatorsLayout = ViewBindings.findChildViewById(root, id);
                                    if (indicatorsLayout != null) {
                                        id = R.id.indicatorsView;
                                        IconButton indicatorsView = ViewBindings.findChildViewById(root, id);
                                        if (indicatorsView != null) {
                                            id = R.id.periodView;
                                            TextButton periodView = ViewBindings.findChildViewById(root, id);
                                            if (periodView != null) {
                                                id = R.id.typeView;
                                                IconButton typeView = ViewBindings.findChildViewById(root, id);
                                                if (typeView != null) {
                                                    // rootLayout is the value cast earlier, so no cast
                                                    // is needed at construction.
                                                    return new TerminalBinding(rootLayout, chartControlView, indicatorsCountView, indicatorsLayout, indicatorsView, periodView, typeView);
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
        // Turns the failed numeric id into its resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        // inflate returns a binding only when all ten views exist; otherwise it ends here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
