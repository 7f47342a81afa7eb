/*
 * Inflates the single-title item layout and returns typed references to its title text, button
 * container and button text under a ConstraintLayout root. inflate finds the three children in a
 * fixed order. If any is absent it throws a NullPointerException naming the first missing id;
 * otherwise it passes all four views to the constructor. getRoot returns the ConstraintLayout.
 */
package app.premier.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

import androidx.viewbinding.ViewBindings;

public final class SingleTitlePremierBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView buttonText;
    @NonNull
    public final LinearLayout buttonView;
    @NonNull
    public final TextView titleView;

    public SingleTitlePremierBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView buttonText, @NonNull LinearLayout buttonView,
        @NonNull TextView titleView) {
        this.rootView = rootView;
        this.buttonText = buttonText;
        this.buttonView = buttonView;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTitlePremierBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent,
                                                    boolean attachToParent) {

        // The parent supplies layout params while attach stays false. Adding to parent is left to
        // the check below, so it happens only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_single_title_premier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Reassigned before every lookup so that, after a break, it names the view whose lookup
        // failed; for example, buttonView when buttonText was found but buttonView was not.
        int id;
        missingId: {
            id = R.id.buttonText;
            TextView buttonText = ViewBindings.findChildViewById(root, R.id.buttonText);
            if (buttonText == null) {
                break missingId;
            }
            id = R.id.buttonView;
            LinearLayout buttonView = ViewBindings.findChildViewById(root, R.id.buttonView);
            if (buttonView == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(root, R.id.titleView);
            if (titleView == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
            return new SingleTitlePremierBinding((ConstraintLayout) root, buttonText, buttonView, titleView);
        }
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
