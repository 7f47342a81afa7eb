/*
 * View binding for the dialog_warning layout: inflate builds the view, optionally attaches it,
 * then looks up each required child by id and stores all but the buttons layout. The first missing
 * child aborts with a NullPointerException naming its resource, so the layout and this class must
 * stay in step.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;

import androidx.viewbinding.ViewBinding;

public final class DialogWarningBinding implements ViewBinding {
    public final ImageView closeButton;
    public final FrameLayout contentLayout;
    public final TextButton okButton;
    public final ConstraintLayout rootView;
    public final TextView textView;
    public final TextView titleView;

    /**
     * The title parameter is stored as titleView.
     */
    public DialogWarningBinding(
            ConstraintLayout rootView,
            ImageView closeButton,
            FrameLayout contentLayout,
            TextButton okButton,
            TextView textView,
            TextView title
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.okButton = okButton;
        this.textView = textView;
        this.titleView = title;
    }

    public static DialogWarningBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false makes inflate return the layout's own root rather than the parent;
        // attaching, if asked, is done by hand next.
        View view = inflater.inflate(R.layout.dialog_warning, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true.
            parent.addView(view);
        }

        // id always holds the id being looked up, so the error below names the first child found
        // missing.
        int id = R.id.buttonsLayout;
        // Must exist, though the binding keeps no field for it.
        FrameLayout buttonsLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (buttonsLayout != null) {
            id = R.id.closeButton;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (closeButton != null) {
                id = R.id.contentLayout;
                FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (contentLayout != null) {
                    id = R.id.okButton;
                    TextButton okButton = (TextButton) ViewBindings.findChildViewById(view, id);
                    if (okButton != null) {
                        id = R.id.textView;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.titleView;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (titleView != null) {
                                // The cast requires the layout's root to be a ConstraintLayout.
                                return new DialogWarningBinding(
                                        (ConstraintLayout) view,
                                        closeButton,
                                        contentLayout,
                                        okButton,
                                        textView,
                                        titleView
                                );
                            }
                        }
                    }
                }
            }
        }

        // For example, with no text view, id is still R.id.textView and the message names that
        // resource.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    @Override
    public View getRoot() {
        // Returns the inflated root, the same view passed to the constructor.
        return rootView;
    }
}
