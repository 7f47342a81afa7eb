/*
 * Inflates the custom-leverage screen layout and gathers its required child views into one holder
 * with final fields. The static inflate factory is the entry point. It builds the view tree and
 * attaches it if asked. It then looks up each child by id in a fixed order and passes every view
 * it finds to the constructor. If any id is missing it throws, so a built instance never holds a
 * null field, and getRoot hands the top ConstraintLayout to the caller.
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
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.google.android.material.textfield.TextInputEditText;

public final class CustomLeverageBinding implements ViewBinding {
    public final LinearLayout leverageLayout;
    public final TextInputEditText leverageView;
    /**
     * Top of the inflated tree and the value getRoot returns; inflate casts the inflated root to
     * ConstraintLayout, so a layout with a different root type fails with ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final TextView rangeDashView;
    public final TextView rangeEndView;
    public final TextView rangeStartView;
    public final TextButton saveButton;
    public final TopBarView toolbar;

    public CustomLeverageBinding(ConstraintLayout rootView, LinearLayout leverageLayout, TextInputEditText leverageView, TextView rangeDashView, TextView rangeEndView, TextView rangeStartView, TextButton saveButton, TopBarView toolbar) {
        this.rootView = rootView;
        this.leverageLayout = leverageLayout;
        this.leverageView = leverageView;
        this.rangeDashView = rangeDashView;
        this.rangeEndView = rangeEndView;
        this.rangeStartView = rangeStartView;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CustomLeverageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still uses parent to build the root's layout params,
        // and attaching is left to the flag below; when attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View rootView = inflater.inflate(R.layout.fragment_change_leverage_custom, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id always holds the id of the latest lookup, so when a lookup returns null the exception
        // below names that view; for example, a layout without rangeEndView leaves id at
        // R.id.rangeEndView, and no binding is built.
        int id = R.id.leverageLayout;
        LinearLayout leverageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (leverageLayout != null) {
            id = R.id.leverageView;
            TextInputEditText leverageView = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (leverageView != null) {
                id = R.id.rangeDashView;
                TextView rangeDashView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (rangeDashView != null) {
                    id = R.id.rangeEndView;
                    TextView rangeEndView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (rangeEndView != null) {
                        id = R.id.rangeStartView;
                        TextView rangeStartView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (rangeStartView != null) {
                            id = R.id.saveButton;
                            TextButton saveButton = (TextButton) ViewBindings.findChildViewById(rootView, id);
                            if (saveButton != null) {
                                id = R.id.toolbar;
                                TopBarView toolbar = (TopBarView) ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    return new CustomLeverageBinding((ConstraintLayout) rootView, leverageLayout, leverageView, rangeDashView, rangeEndView, rangeStartView, saveButton, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the stored id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
