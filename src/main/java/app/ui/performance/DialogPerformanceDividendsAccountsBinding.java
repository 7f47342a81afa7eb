package app.ui.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import com.miralio.core.widget.HandleView;

/**
 * A view binding class for the layout '{@link com.miralio.android.pa.R.layout#dialog_performance_dividends_accounts}'.
 */
public final class DialogPerformanceDividendsAccountsBinding implements ViewBinding {

    /**
     *  The linear layout root view of this view binding.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView listView;

    /**
     * Stores the views as given; inflate passes them only after both lookups succeed.
     */
    public DialogPerformanceDividendsAccountsBinding(
            @NonNull LinearLayout root,
            @NonNull RecyclerView listView) {
        this.root = root;
        this.listView = listView;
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
    public static DialogPerformanceDividendsAccountsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach the view; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_performance_dividends_accounts, parent, false);
        // With attachToParent true, the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        int id;
        // id tracks the lookup in progress; a break leaves it naming the first missing view.
        missingId: {
            id = R.id.lineView;
            // lineView must exist in the layout although no field keeps it; if it is absent,
            // inflation fails.
            HandleView lineView = ViewBindings.findChildViewById(root, R.id.lineView);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(root, R.id.listView);
            if (listView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new DialogPerformanceDividendsAccountsBinding((LinearLayout) root, listView);
        }
        // Reached only through a break.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
