/*
 * Inflates the economic calendar list fragment layout and holds its content frame, empty-state
 * layout, list and refresh button; inflate requires all four child IDs and getRoot returns the
 * outer FrameLayout.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miralio.android.pa.R;

public final class FragmentEconomicCalendarBinding implements ViewBinding {
    /**
     * The outer FrameLayout is the inflated root, distinct from contentLayout, which is a child
     * found by ID.
     */
    public final FrameLayout rootView;
    public final FrameLayout contentLayout;
    public final LinearLayout emptyView;
    public final RecyclerView listView;
    public final TextView refreshButton;

    /**
     * Both FrameLayout parameters share a type, so the root must come first and contentLayout
     * second.
     */
    public FragmentEconomicCalendarBinding(FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView) {
        this.rootView = frameLayout;
        this.contentLayout = frameLayout2;
        this.emptyView = linearLayout;
        this.listView = recyclerView;
        this.refreshButton = textView;
    }

    public static FragmentEconomicCalendarBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching returns the root itself; addView then attaches it only when
        // asked, which requires a non-null viewGroup.
        View view = inflater.inflate(R.layout.fragment_economic_calendar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Children are checked in the order contentLayout, emptyView, listView, refreshButton; the
        // first missing one throws with its resource name.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.contentLayout);
        if (frameLayout != null) {
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.emptyView);
            if (linearLayout != null) {
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listView);
                if (recyclerView != null) {
                    // The refresh button is typed as a TextView, so any TextView subclass in the
                    // layout satisfies the cast.
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.refreshButton);
                    if (textView != null) {
                        // Casting the root fails with ClassCastException if the layout root is not
                        // a FrameLayout.
                        return new FragmentEconomicCalendarBinding((FrameLayout) view, frameLayout, linearLayout, recyclerView, textView);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.refreshButton)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.listView)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.emptyView)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.contentLayout)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
