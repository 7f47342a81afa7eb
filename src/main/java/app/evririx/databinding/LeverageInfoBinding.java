/*
 * Inflates the leverage information screen and exposes its content container, two of its text
 * blocks and the top bar. inflate resolves seven children in order: the container, five numbered
 * info texts, then the toolbar. Any null lookup throws with that view's name. Texts 1, 3 and 4
 * must be present for inflation to succeed but are not stored, so only leverageInfo2 and
 * leverageInfo5 can be reached through the binding. The root here is a LinearLayout, unlike the
 * ConstraintLayout roots of the other screens.
 */
package app.evririx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

public final class LeverageInfoBinding implements ViewBinding {
    public final ConstraintLayout informationContent;
    public final TextView leverageInfo2;
    public final TextView leverageInfo5;
    /**
     * getRoot returns this; the cast in inflate requires the layout's root element to be a
     * LinearLayout, or it throws ClassCastException.
     */
    public final LinearLayout rootView;
    public final TopBarView toolbar;

    public LeverageInfoBinding(LinearLayout rootView, ConstraintLayout informationContent, TextView leverageInfo2, TextView leverageInfo5, TopBarView toolbar) {
        this.rootView = rootView;
        this.informationContent = informationContent;
        this.leverageInfo2 = leverageInfo2;
        this.leverageInfo5 = leverageInfo5;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LeverageInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_leverage_info, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id follows each lookup in turn; if leverageInfo4 is missing, the exception names
        // leverageInfo4 and the later lookups never run.
        int id = R.id.informationContent;
        ConstraintLayout informationContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (informationContent != null) {
            // leverageInfo1, leverageInfo3 and leverageInfo4 are looked up only to require that
            // they are present; none of them reaches the constructor.
            id = R.id.leverageInfo1;
            TextView leverageInfo1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leverageInfo1 != null) {
                id = R.id.leverageInfo2;
                TextView leverageInfo2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (leverageInfo2 != null) {
                    id = R.id.leverageInfo3;
                    TextView leverageInfo3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (leverageInfo3 != null) {
                        id = R.id.leverageInfo4;
                        TextView leverageInfo4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (leverageInfo4 != null) {
                            id = R.id.leverageInfo5;
                            TextView leverageInfo5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (leverageInfo5 != null) {
                                id = R.id.toolbar;
                                TopBarView toolbar = (TopBarView) ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    return new LeverageInfoBinding((LinearLayout) rootView, informationContent, leverageInfo2, leverageInfo5, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
