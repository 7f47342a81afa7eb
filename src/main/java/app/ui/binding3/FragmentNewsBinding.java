/*
 * Inflates the news list layout, whose FrameLayout root must contain an add-instrument button, two
 * empty-state layouts and a DelegateRecyclerView. The four children are looked up in order, and
 * the first one missing makes inflate throw a NullPointerException naming its resource. Otherwise
 * all four are kept in the binding.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.DelegateRecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentNewsBinding implements ViewBinding {
    public final TextButton addInstrumentButton;
    public final LinearLayout emptyFavoritesLayout;
    public final LinearLayout emptyView;
    public final DelegateRecyclerView listView;
    public final FrameLayout root;

    public FragmentNewsBinding(FrameLayout frameLayout, TextButton textButton, LinearLayout linearLayout, LinearLayout linearLayout2, DelegateRecyclerView delegateRecyclerView) {
        this.root = frameLayout;
        this.addInstrumentButton = textButton;
        this.emptyFavoritesLayout = linearLayout;
        this.emptyView = linearLayout2;
        this.listView = delegateRecyclerView;
    }

    public static FragmentNewsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated with false and added only when z is true, so a null viewGroup is
        // acceptable only when z is false. When z is true, the view joins viewGroup before the
        // checks, even if one of them then fails.
        View inflate = layoutInflater.inflate(R.layout.fragment_news, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        int res;
        TextButton textButton = (TextButton) ViewBindings.findChildViewById(inflate, R.id.addInstrumentButton);
        if (textButton == null) {
            res = R.id.addInstrumentButton;
        } else {
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.emptyFavoritesLayout);
            if (linearLayout == null) {
                res = R.id.emptyFavoritesLayout;
            } else {
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.emptyView);
                if (linearLayout2 == null) {
                    res = R.id.emptyView;
                } else {
                    DelegateRecyclerView delegateRecyclerView = (DelegateRecyclerView) ViewBindings.findChildViewById(inflate, R.id.listView);
                    if (delegateRecyclerView != null) {
                        // The root is cast to FrameLayout only here, after every child has been
                        // found.
                        return new FragmentNewsBinding((FrameLayout) inflate, textButton, linearLayout, linearLayout2, delegateRecyclerView);
                    }
                    res = R.id.listView;
                }
            }
        }
        // Example: with emptyView absent, res is set to R.id.emptyView and the later listView
        // lookup never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(res)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
