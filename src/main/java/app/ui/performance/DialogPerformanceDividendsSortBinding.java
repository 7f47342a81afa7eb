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
import com.miralio.commons.ui.xml.widgets.LazyLinearLayout;

/**
 * A view binding class for the layout '{@link com.miralio.android.pa.R.layout#dialog_performance_dividends_sort}'.
 */
public final class DialogPerformanceDividendsSortBinding implements ViewBinding {

    /**
     *  The linear layout root view of this view binding.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LazyLinearLayout items;

    public DialogPerformanceDividendsSortBinding(
            @NonNull LinearLayout root,
            @NonNull LazyLinearLayout items) {
        this.root = root;
        this.items = items;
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
    public static DialogPerformanceDividendsSortBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach the view; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_performance_dividends_sort, parent, false);
        // With attachToParent true, a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }

        // There is only one required child, so the failure is raised directly instead of through a
        // labeled block. A missing items view throws NullPointerException naming its resource.
        LazyLinearLayout items = ViewBindings.findChildViewById(root, R.id.items);
        if (items == null) {
            String missingId = root.getResources().getResourceName(R.id.items);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new DialogPerformanceDividendsSortBinding((LinearLayout) root, items);
    }
}
