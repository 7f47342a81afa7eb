/*
 * Inflates the country dialog layout and holds typed references to its list, progress bar,
 * select-all chip and top bar; inflate checks that each is present before building the binding,
 * and getRoot hands back the root LinearLayout.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

public final class CountryDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView listView;
    public final ProgressBar progressView;
    public final ChipView selectAllView;
    public final TopBarView toolbarView;

    /**
     * Only stores the given views; inflate is the path that checks they exist.
     */
    public CountryDialogBinding(LinearLayout linearLayout, RecyclerView recyclerView, ProgressBar progressBar, ChipView chipView, TopBarView topBarView) {
        this.rootView = linearLayout;
        this.listView = recyclerView;
        this.progressView = progressBar;
        this.selectAllView = chipView;
        this.toolbarView = topBarView;
    }

    public static CountryDialogBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // so the view is added by hand; viewGroup must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_country, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Lookups run in a fixed order and the first missing ID throws, so this order decides
        // which ID the error names.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listView);
        if (recyclerView != null) {
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressView);
            if (progressBar != null) {
                ChipView chipView = (ChipView) ViewBindings.findChildViewById(view, R.id.selectAllView);
                if (chipView != null) {
                    TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(view, R.id.toolbarView);
                    if (topBarView != null) {
                        // The cast needs the layout root to be a LinearLayout, else a
                        // ClassCastException is thrown.
                        return new CountryDialogBinding((LinearLayout) view, recyclerView, progressBar, chipView, topBarView);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbarView)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.selectAllView)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressView)));
        }
        // getResourceName gives the full resource name of the missing ID, which is appended to the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.listView)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
