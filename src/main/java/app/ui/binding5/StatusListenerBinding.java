/*
 * Inflates the status listener fragment layout, whose root is a LinearLayout, and wraps it in a
 * binding that exposes only that root, under two names. Before building, inflate requires a
 * ProgressBar with id messageProgressView and a TextView with id messageTextView, and keeps
 * neither. If one is missing, its name is reported in a NullPointerException.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

import androidx.viewbinding.ViewBindings;

public final class StatusListenerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * When built through inflate this is the same object as root; the constructor itself accepts
     * two distinct layouts.
     */
    @NonNull
    public final LinearLayout contentLayout;

    public StatusListenerBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static StatusListenerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_status_listener, parent, false);
        if (attachToParent)
            parent.addView(root);
        int id;
        missingId:
        {
            // Checked first, so if both message views are missing, the message names
            // messageProgressView.
            id = R.id.messageProgressView;
            ProgressBar messageProgressView = ViewBindings.findChildViewById(root, id);
            if (messageProgressView != null) {
                id = R.id.messageTextView;
                TextView messageTextView = ViewBindings.findChildViewById(root, id);
                if (messageTextView != null) {
                    // the root layout is also exposed as the content layout
                    LinearLayout layout = (LinearLayout) root;
                    return new StatusListenerBinding(layout, layout);
                }
            }
        }
        // The id still holds whichever of the two lookups failed, and its resource name goes into
        // the exception text.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
