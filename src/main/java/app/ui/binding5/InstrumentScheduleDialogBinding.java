/*
 * Inflates the instrument schedule dialog layout and gathers four required child views into one
 * holder whose root is a LinearLayout: a handle, a list, a segmented timezone control and a top
 * bar. The static inflate method is the entry point. It inflates the layout and attaches it only
 * when asked. It then looks each view up in a fixed order and either builds the binding or throws,
 * naming the first view it could not find.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.segmentedcontrol.SegmentedControlView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.core.widget.DelegateRecyclerView;
import com.miralio.core.widget.HandleView;

import androidx.viewbinding.ViewBindings;

public final class InstrumentScheduleDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final HandleView handleView;
    @NonNull
    public final DelegateRecyclerView listView;
    @NonNull
    public final SegmentedControlView timezoneView;
    @NonNull
    public final TopBarView toolbarView;

    public InstrumentScheduleDialogBinding(@NonNull LinearLayout root, @NonNull HandleView handleView, @NonNull DelegateRecyclerView listView, @NonNull SegmentedControlView timezoneView, @NonNull TopBarView toolbarView) {
        this.root = root;
        this.handleView = handleView;
        this.listView = listView;
        this.timezoneView = timezoneView;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static InstrumentScheduleDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout parameters from
        // parent without adding the view; attaching is done explicitly on the next line, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_instrument_schedule, parent, false);
        if (attachToParent)
            parent.addView(root);
        // Holds the id of the lookup in progress, so when control leaves the block without
        // returning, it names the first missing view; for example, if handleView exists but
        // listView does not, id ends as R.id.listView.
        int id;
        missingId:
        {
            id = R.id.handleView;
            HandleView handleView = ViewBindings.findChildViewById(root, id);
            if (handleView != null) {
                id = R.id.listView;
                DelegateRecyclerView listView = ViewBindings.findChildViewById(root, id);
                if (listView != null) {
                    id = R.id.timezoneView;
                    SegmentedControlView timezoneView = ViewBindings.findChildViewById(root, id);
                    if (timezoneView != null) {
                        id = R.id.toolbarView;
                        TopBarView toolbarView = ViewBindings.findChildViewById(root, id);
                        if (toolbarView != null) {
                            return new InstrumentScheduleDialogBinding((LinearLayout) root, handleView, listView, timezoneView, toolbarView);
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
