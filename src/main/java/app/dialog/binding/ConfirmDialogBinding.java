/*
 * Inflates the dialog_information layout and binds its title, description and two TextButtons into
 * final fields. inflate looks each child up in turn and stops at the first one missing, throwing a
 * NullPointerException that names that view's resource; getRoot returns the LinearLayout root.
 */
package app.dialog.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;

import androidx.viewbinding.ViewBindings;

public final class ConfirmDialogBinding implements ViewBinding {

    public final TextView descriptionView;

    public final TextButton okButton;

    public final LinearLayout rootView;

    public final TextView titleView;

    public final TextButton urlButton;

    public ConfirmDialogBinding(LinearLayout rootView, TextView descriptionView, TextButton okButton, TextView titleView, TextButton urlButton) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.okButton = okButton;
        this.titleView = titleView;
        this.urlButton = urlButton;
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false takes layout params from parent but leaves adding the
        // view to the flag below; a null parent with attachToParent true would throw on addView.
        View view2 = inflater.inflate(R.layout.dialog_information, parent, false);
        if (attachToParent) {
            parent.addView(view2);
        }
        // id always names the lookup in progress, so when the chain falls through the message
        // points at the first missing child; for example, a found description but absent okButton
        // reports okButton.
        int id = R.id.description;
        TextView textView = (TextView) ViewBindings.findChildViewById(view2, R.id.description);
        if (textView != null) {
            id = R.id.okButton;
            TextButton okButton = (TextButton) ViewBindings.findChildViewById(view2, R.id.okButton);
            if (okButton != null) {
                id = R.id.title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view2, R.id.title);
                if (titleView != null) {
                    id = R.id.urlButton;
                    TextButton urlButton = (TextButton) ViewBindings.findChildViewById(view2, R.id.urlButton);
                    if (urlButton != null) {
                        // The root must be a LinearLayout, otherwise this cast throws
                        // ClassCastException.
                        return new ConfirmDialogBinding((LinearLayout) view2, textView, okButton, titleView, urlButton);
                    }
                }
            }
        }
        String resourceName = view2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
