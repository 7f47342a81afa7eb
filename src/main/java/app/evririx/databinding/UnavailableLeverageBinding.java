/*
 * Inflates the unavailable-leverage bottom sheet and exposes only its OK button besides the root.
 * inflate still requires five children: the alert icon, the OK button, the handle line, the
 * subtitle and the title. It throws naming the first one that is absent. Only okButton is stored,
 * so the title and subtitle cannot be reached through this binding.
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

public final class UnavailableLeverageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The only child view kept as a field; the other required children are checked but not stored.
     */
    public final TextButton okButton;

    public UnavailableLeverageBinding(ConstraintLayout rootView, TextButton okButton) {
        this.rootView = rootView;
        this.okButton = okButton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static UnavailableLeverageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.bottom_sheet_unavailable_leverage, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id follows the lookup in progress; a layout missing only the title fails with R.id.title
        // in the message.
        int id = R.id.alertIcon;
        ImageView alertIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (alertIcon != null) {
            id = R.id.okButton;
            TextButton okButton = (TextButton) ViewBindings.findChildViewById(rootView, id);
            if (okButton != null) {
                id = R.id.roundedLine;
                HandleView roundedLine = (HandleView) ViewBindings.findChildViewById(rootView, id);
                if (roundedLine != null) {
                    id = R.id.subtitle;
                    TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        id = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // Built only after all five lookups succeed; the cast requires the
                            // layout's root to be a ConstraintLayout.
                            return new UnavailableLeverageBinding((ConstraintLayout) rootView, okButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
