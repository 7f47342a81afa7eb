/*
 * Inflates the execution-mode information layout and checks that seven child views exist, keeping
 * only the root, the link text and the top bar for callers. The static inflate inflates without
 * attaching, adds the root to parent only when asked, then looks the views up in a fixed order. It
 * either returns the binding or throws NullPointerException naming the first ID not found.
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

public final class ExecutionModeInformationBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    /**
     * Only link and toolbar are kept; the other checked views are not reachable through this
     * binding.
     */
    public final TextView linkView;
    public final TopBarView toolbarView;


    public ExecutionModeInformationBinding(CoordinatorLayout rootView,
                                           TextView linkView,
                                           TopBarView toolbarView) {
        this.rootView = rootView;
        this.linkView = linkView;
        this.toolbarView = toolbarView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }


    public static ExecutionModeInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards lets attachToParent decide; when it
        // is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.feature_account_execution_mode_fragment_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is reassigned before each lookup, so after a break it holds the ID of the view that
        // was missing.
        int id;
        missingId:
        {
            id = R.id.appbar;
            // The app bar and the four information texts are checked for presence only and are not
            // stored.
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

            id = R.id.link;
            TextView link = ViewBindings.findChildViewById(root, R.id.link);
            if (link == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            TopBarView toolbarView = ViewBindings.findChildViewById(root, R.id.toolbarView);
            if (toolbarView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a CoordinatorLayout, and any other root type
            // throws ClassCastException here.
            return new ExecutionModeInformationBinding((CoordinatorLayout) root, link, toolbarView);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
