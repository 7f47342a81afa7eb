/*
 * Inflates the leverage-change confirmation bottom sheet and keeps its title, subtitle, confirm
 * button and cancel button. inflate checks six children in order: the alert icon, cancel, confirm,
 * the rounded handle line, subtitle and title. It throws on the first one that is missing. The
 * alert icon and the handle line must exist for inflate to succeed, but they get no field, so
 * callers can reach only the four text and button views plus the root.
 */
package app.evririx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.HandleView;

public final class EvriRixConfirmationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextButton cancelEvriRix;
    public final TextButton confirmEvriRix;
    public final TextView subtitle;
    public final TextView title;

    public EvriRixConfirmationBinding(ConstraintLayout rootView, TextButton cancelEvriRix, TextButton confirmEvriRix, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.cancelEvriRix = cancelEvriRix;
        this.confirmEvriRix = confirmEvriRix;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static EvriRixConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.bottom_sheet_change_leverage_confirmation, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The alert icon is looked up only to require that it is present; a layout without it
        // makes inflate throw, even though the binding never exposes it.
        int id = R.id.alertIcon;
        ImageView alertIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (alertIcon != null) {
            id = R.id.cancelEvriRix;
            TextButton cancelEvriRix = (TextButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelEvriRix != null) {
                id = R.id.confirmEvriRix;
                TextButton confirmEvriRix = (TextButton) ViewBindings.findChildViewById(rootView, id);
                if (confirmEvriRix != null) {
                    // The handle line is handled the same way: it must be present, but the binding
                    // does not store it.
                    id = R.id.roundedLine;
                    HandleView roundedLine = (HandleView) ViewBindings.findChildViewById(rootView, id);
                    if (roundedLine != null) {
                        id = R.id.subtitle;
                        TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                return new EvriRixConfirmationBinding((ConstraintLayout) rootView, cancelEvriRix, confirmEvriRix, subtitle, title);
                            }
                        }
                    }
                }
            }
        }
        // Names the first child whose lookup returned null, for example R.id.subtitle if every
        // earlier lookup succeeded.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
