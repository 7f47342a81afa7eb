/*
 * Binds the dialog_notification_details layout to typed fields: a NestedScrollView root, an action
 * button and four text views. inflate builds the tree without attaching it and adds it to parent
 * only when asked. It then looks up each child by ID. It returns a binding holding all of them, or
 * throws an exception naming the first ID it cannot find.
 */
package notification.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;

import androidx.viewbinding.ViewBindings;

public final class NotificationDetailsBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TextButton actionButton;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView swapFreeInstrumentsView;

    @NonNull
    public final TextView titleView;

    public NotificationDetailsBinding(@NonNull NestedScrollView rootView, @NonNull TextButton actionButton, @NonNull TextView dateView, @NonNull TextView messageView, @NonNull TextView swapFreeInstrumentsView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.dateView = dateView;
        this.messageView = messageView;
        this.swapFreeInstrumentsView = swapFreeInstrumentsView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated with attach set to false and added with addView afterwards, so
        // parent must be non-null whenever attachToParent is true.
        View rootView = inflater.inflate(R.layout.dialog_notification_details, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id is reassigned before every lookup, so after a miss it still holds the failed ID and
        // the message below names that resource.
        int id = R.id.actionButton;
        TextButton actionButton = (TextButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.dateView;
            TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateView != null) {
                id = R.id.messageView;
                TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (messageView != null) {
                    id = R.id.swapFreeInstrumentsView;
                    TextView swapFreeInstrumentsView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (swapFreeInstrumentsView != null) {
                        id = R.id.titleView;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleView != null) {
                            // The root is cast to NestedScrollView, so the layout's top element
                            // must be one.
                            return new NotificationDetailsBinding((NestedScrollView) rootView, actionButton, dateView, messageView, swapFreeInstrumentsView, titleView);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric ID into its
        // resource name for the message.
        String resId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }
}
