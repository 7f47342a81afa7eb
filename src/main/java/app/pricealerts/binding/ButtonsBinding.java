package app.pricealerts.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.miralio.android.uikit.widgets.buttons.TextButton;

final public class ButtonsBinding implements ViewBinding {
    // Layout variant this binding was created for; every variant shares the same root.
    public final int kind;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextButton primaryButton;

    @NonNull
    public final TextButton secondaryButton;

    public ButtonsBinding(@NonNull LinearLayout root, @NonNull TextButton primaryButton, @NonNull TextButton secondaryButton, int kind) {
        this.kind = kind;
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (this.kind) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            case 2:
                return this.root;
            case 3:
                return this.root;
            default:
                return this.root;
        }
    }

}
