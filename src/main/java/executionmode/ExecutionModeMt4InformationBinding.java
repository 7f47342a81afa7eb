/*
 * Inflates the MT4 variant of the execution-mode information layout and verifies six child views,
 * keeping only the root and the top bar. Its inflate follows the same steps as the non-MT4 binding
 * but has no link lookup. A missing view stops the lookups at that point and raises
 * NullPointerException carrying that view's resource name.
 */
package executionmode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ExecutionModeMt4InformationBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final TopBarView toolbarView;


    public ExecutionModeMt4InformationBinding(CoordinatorLayout rootView,
                                              TopBarView toolbarView) {
        this.rootView = rootView;
        this.toolbarView = toolbarView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }


    public static ExecutionModeMt4InformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached; addView below attaches it only when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.feature_account_execution_mode_fragment_mt4_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Holds the ID being looked up, so the code after the labeled block knows which view was
        // absent.
        int id;
        missingId:
        {
            id = R.id.appbar;
            // The app bar and information texts are fetched only to confirm they exist and are
            // dropped afterwards.
            AppBarLayout appbar = ViewBindings.findChildViewById(root, R.id.appbar);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.information_text_1;
            TextView informationText1 = ViewBindings.findChildViewById(root, R.id.information_text_1);
            if (informationText1 == null) {
                break missingId;
            }

            id = R.id.information_text_2;
            TextView informationText2 = ViewBindings.findChildViewById(root, R.id.information_text_2);
            if (informationText2 == null) {
                break missingId;
            }

            id = R.id.information_text_3;
            TextView informationText3 = ViewBindings.findChildViewById(root, R.id.information_text_3);
            if (informationText3 == null) {
                break missingId;
            }

            id = R.id.information_text_4;
            TextView informationText4 = ViewBindings.findChildViewById(root, R.id.information_text_4);
            if (informationText4 == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            TopBarView toolbarView = ViewBindings.findChildViewById(root, R.id.toolbarView);
            if (toolbarView == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast fails with ClassCastException if
            // the layout root is not a CoordinatorLayout.
            return new ExecutionModeMt4InformationBinding((CoordinatorLayout) root, toolbarView);
        }
        // The resource name of the first missing view is built into the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
