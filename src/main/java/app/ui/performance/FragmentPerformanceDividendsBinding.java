package app.ui.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;

/**
 * A view binding class for the layout '{@link com.miralio.android.pa.R.layout#fragment_performance_dividends}'.
 */
public final class FragmentPerformanceDividendsBinding implements ViewBinding {

    /**
     *  The frame layout root view of this view binding.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView items;

    /**
     * Stores the views as given; inflate passes them only after items is found.
     */
    public FragmentPerformanceDividendsBinding(
            @NonNull FrameLayout root,
            @NonNull RecyclerView items) {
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
    public static FragmentPerformanceDividendsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach the view; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_performance_dividends, parent, false);
        // With attachToParent true, a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }

        // There is a single required child, so no labeled block is used. A missing items view
        // throws NullPointerException with its resource name.
        RecyclerView items = ViewBindings.findChildViewById(root, R.id.items);
        if (items == null) {
            String missingId = root.getResources().getResourceName(R.id.items);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the layout root is not a FrameLayout.
        return new FragmentPerformanceDividendsBinding((FrameLayout) root, items);
    }
}
