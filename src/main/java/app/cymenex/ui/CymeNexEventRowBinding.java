/*
 * Binds an already-inflated event row whose root is a ConstraintLayout, finding seven required
 * children by id and exposing them as typed final fields. bind is the only entry point and does
 * not inflate, so the caller must supply an existing view. The lookups run in a fixed order, and
 * the first missing id aborts binding with that id's resource name in the exception message.
 */
package app.cymenex.ui;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.android.pa.R;

import androidx.viewbinding.ViewBinding;

public final class CymeNexEventRowBinding implements ViewBinding {
    public CymeNexEventRowBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
            @NonNull TextView date, @NonNull TextView description, @NonNull View eventCircle,
            @NonNull ImageView info, @NonNull TextView title, @NonNull View topLine) {
        this.root = rootView;
        this.bottomLine = bottomLine;
        this.date = date;
        this.description = description;
        this.eventCircle = eventCircle;
        this.info = info;
        this.title = title;
        this.topLine = topLine;
    }

    @NonNull public final View bottomLine;

    @NonNull public final TextView date;

    @NonNull public final TextView description;

    @NonNull public final View eventCircle;

    @NonNull public final ImageView info;

    @NonNull public final TextView title;

    @NonNull public final View topLine;

    @NonNull public final ConstraintLayout root;

    @Override
    @NonNull public View getRoot() {
        return root;
    }

    /**
     * Each lookup stores its id in id before searching, so after a break the variable names
     * exactly the view that was missing; for example, if date and every later child are absent, id
     * still holds R.id.date and the message names date, not topLine.
     */
    public static @NonNull CymeNexEventRowBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit: success returns from inside it, and every
        // failed lookup breaks out to the shared error path below.
        missingId: {
            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.eventCircle;
            View eventCircle = ViewBindings.findChildViewById(rootView, id);
            if (eventCircle == null) {
                break missingId;
            }

            id = R.id.info;
            ImageView info = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topLine;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all children are found, so a missing
            // child is reported before a wrong root type could throw ClassCastException.
            return new CymeNexEventRowBinding((ConstraintLayout) rootView, bottomLine, date,
                    description, eventCircle, info, title, topLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
