package app.pricealerts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.segmentedcontrol.SegmentedControlView;
import com.miralio.core.widget.DelegateRecyclerView;

final public class PriceAlertsListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextButton addInstrumentButton;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final TextView errorTextView;

    @NonNull
    public final TextView errorTitleView;

    @NonNull
    public final DelegateRecyclerView listView;

    @NonNull
    public final TextButton refreshButton;

    @NonNull
    public final SegmentedControlView tabsView;

    public PriceAlertsListBinding(@NonNull FrameLayout rootView, @NonNull TextButton addInstrumentButton, @NonNull LinearLayout containerLayout, @NonNull LinearLayout emptyLayout, @NonNull LinearLayout errorLayout, @NonNull TextView errorTextView, @NonNull TextView errorTitleView, @NonNull DelegateRecyclerView listView, @NonNull TextButton refreshButton, @NonNull SegmentedControlView tabsView) {
        this.rootView = rootView;
        this.addInstrumentButton = addInstrumentButton;
        this.containerLayout = containerLayout;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.errorTextView = errorTextView;
        this.errorTitleView = errorTitleView;
        this.listView = listView;
        this.refreshButton = refreshButton;
        this.tabsView = tabsView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PriceAlertsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_price_alerts_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // id of the view currently looked up, reported when it is missing
        int id = R.id.addInstrumentButton;
        TextButton addInstrumentButton = (TextButton) ViewBindings.findChildViewById(root, R.id.addInstrumentButton);
        if (addInstrumentButton != null) {
            id = R.id.containerLayout;
            LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.containerLayout);
            if (containerLayout != null) {
                id = R.id.emptyLayout;
                LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.emptyLayout);
                if (emptyLayout != null) {
                    id = R.id.errorLayout;
                    LinearLayout errorLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.errorLayout);
                    if (errorLayout != null) {
                        id = R.id.errorTextView;
                        TextView errorTextView = (TextView) ViewBindings.findChildViewById(root, R.id.errorTextView);
                        if (errorTextView != null) {
                            id = R.id.errorTitleView;
                            TextView errorTitleView = (TextView) ViewBindings.findChildViewById(root, R.id.errorTitleView);
                            if (errorTitleView != null) {
                                id = R.id.listView;
                                DelegateRecyclerView listView = (DelegateRecyclerView) ViewBindings.findChildViewById(root, R.id.listView);
                                if (listView != null) {
                                    id = R.id.drameTraFragment;
                                    if ((FragmentContainerView) ViewBindings.findChildViewById(root, R.id.drameTraFragment) != null) {
                                        id = R.id.refreshButton;
                                        TextButton refreshButton = (TextButton) ViewBindings.findChildViewById(root, R.id.refreshButton);
                                        if (refreshButton != null) {
                                            id = R.id.tabsView;
                                            SegmentedControlView tabsView = (SegmentedControlView) ViewBindings.findChildViewById(root, R.id.tabsView);
                                            if (tabsView != null) {
                                                return new PriceAlertsListBinding((FrameLayout) root, addInstrumentButton, containerLayout, emptyLayout, errorLayout, errorTextView, errorTitleView, listView, refreshButton, tabsView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
