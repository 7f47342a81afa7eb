package app.ui.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.performance.impl.presentation.benefits.totalsavings.BenefitTotalSavingsView;

/**
 * A view binding class for the layout '{@link com.miralio.android.pa.R.layout#feature_performance_total_savings_fragment}'.
 */
public final class FeatureTotalSavingsFragmentBinding implements ViewBinding {

    /**
     *  The linear layout root view of this view binding.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final BenefitTotalSavingsView content;

    @NonNull
    public final TopBarView toolbar;

    /**
     * Stores the views as given; inflate calls this only after both lookups succeed.
     */
    public FeatureTotalSavingsFragmentBinding(
            @NonNull LinearLayout root,
            @NonNull BenefitTotalSavingsView content,
            @NonNull TopBarView toolbar) {
        this.root = root;
        this.content = content;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates a new instance of this view binding class from a layout inflater and a parent.
     *
     * The view is inflated with the layout parameters of the given parent and, if
     * {@code attachToParent} is true, added to it as a child.
     *
     * @param inflater Layout inflater to inflate this view
     * @param parent Parent view; must not be null when attachToParent is true
     * @param attachToParent Whether the newly created view is added to the given parent view
     *
     * @return Returns a new instance of this view binding class.
     * @throws NullPointerException if a required view is missing from the layout
     */
    @NonNull
    public static FeatureTotalSavingsFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach the view; the parent only provides layout params.
        View root = inflater.inflate(R.layout.feature_performance_total_savings_fragment, parent, false);
        // With attachToParent true, a null parent throws NullPointerException here. Attaching
        // happens before the lookups, so a later failure leaves the view in the parent.
        if (attachToParent) {
            parent.addView(root);
        }

        int id;
        // id is set before each lookup; after a break it names the first missing view, checking
        // content before toolbar.
        missingId: {
            id = R.id.content;
            BenefitTotalSavingsView content = ViewBindings.findChildViewById(root, R.id.content);
            if (content == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TopBarView toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new FeatureTotalSavingsFragmentBinding((LinearLayout) root, content, toolbar);
        }
        // Reached only through a break.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
