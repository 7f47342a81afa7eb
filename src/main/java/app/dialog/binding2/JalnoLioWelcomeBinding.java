/*
 * Inflates a welcome dialog layout and keeps only its two text buttons, exposing the layout root
 * through getRoot. inflate checks five ids in order, including three views that are required but
 * not stored, and throws with the missing id's resource name if any is absent. The root is cast to
 * ConstraintLayout, so the layout's top element must be that type.
 */
package app.dialog.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.HandleView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class JalnoLioWelcomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextButton cancelButton;

    public final TextButton okButton;

    /**
     * Stores the views as given; only inflate ensures they are non-null.
     */
    public JalnoLioWelcomeBinding(ConstraintLayout rootView,
                                      TextButton cancelButton, TextButton okButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it; the
     * result is never null.
     */
    public static JalnoLioWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.dialog_demo_tutorial_welcome, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId:
        {
            // The field cancelButton comes from id cancelView and okButton from okView, so
            // renaming either id in the layout means changing these lookups, not the field names.
            id = R.id.cancelView;
            TextButton cancelButton = (TextButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // handleView, textView and titleView must exist for inflate to succeed, but they are
            // dropped after the check.
            id = R.id.handleView;
            HandleView handleView = (HandleView) ViewBindings.findChildViewById(rootView, id);
            if (handleView == null) {
                break missingId;
            }

            id = R.id.okView;
            TextButton okButton = (TextButton) ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new JalnoLioWelcomeBinding((ConstraintLayout) rootView, cancelButton, okButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
