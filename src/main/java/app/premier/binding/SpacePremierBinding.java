/*
 * Inflates the spacer layout, optionally attaches it to root, and stores the top view cast to
 * Space for getRoot to return.
 */
package app.premier.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

/**
 * ViewBinding class of premier space
 */
public final class SpacePremierBinding implements ViewBinding {

    @NonNull
    public final Space rootView;

    public SpacePremierBinding(@NonNull Space rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SpacePremierBinding inflate(@NonNull LayoutInflater inflater, @NonNull
        ViewGroup root, boolean attachToRoot) {
        // root lends its layout params while attach stays false, so the addView below is the only
        // place the spacer is attached.
        final View rootView = inflater.inflate(R.layout.item_space_premier, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A top element other than Space makes this cast throw ClassCastException.
        return new SpacePremierBinding((Space) rootView);
    }
}
