package app.ui.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import com.miralio.core.widget.HandleView;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout '{@link com.miralio.android.pa.R.layout#dialog_performance_accounts}'.
 */
public final class DialogPerformanceAccountsBinding implements ViewBinding {

    /**
     *  The constraint layout root view of this view binding.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Stored only after inflate has found it; the constructor itself does not check for null.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TabLayout tabs;

    public DialogPerformanceAccountsBinding(
            @NonNull ConstraintLayout root,
            @NonNull RecyclerView listView,
            @NonNull TabLayout tabs) {
        this.root = root;
        this.listView = listView;
        this.tabs = tabs;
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
    public static DialogPerformanceAccountsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach the view; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_performance_accounts, parent, false);
        // With attachToParent true, a null parent throws NullPointerException at addView, before
        // any lookup runs.
        if (attachToParent) {
            parent.addView(root);
        }

        int id;
        // id is set before each lookup, so after a break it names the first missing view in this
        // order.
        missingId: {
            id = R.id.lineView;
            // lineView is required even though no field keeps it; a layout without it fails here.
            HandleView lineView = ViewBindings.findChildViewById(root, R.id.lineView);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(root, R.id.listView);
            if (listView == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(root, R.id.tabs);
            if (tabs == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new DialogPerformanceAccountsBinding((ConstraintLayout) root, listView, tabs);
        }
        // Reached only through a break; turns the failing ID into its resource name for the
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
