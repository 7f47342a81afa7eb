/*
 * Keeps a LinearLayout root together with an int chosen by the constructor, and serves that root
 * through getRoot. Two constructors take the int from the caller; the one taking a TextButton sets
 * it to 4.
 */
package ui.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.miralio.android.uikit.widgets.buttons.TextButton;

import androidx.viewbinding.ViewBinding;

// Binding shared by several layouts whose root is a LinearLayout; type tells them apart.
public final class MultiTypeBinding implements ViewBinding {

    /**
     * Set by the caller in the first two constructors and fixed at 4 in the TextButton
     * constructor. getRoot reads it, but its result does not change with it.
     */
    public final int type;

    @NonNull
    public final LinearLayout root;

    public MultiTypeBinding(
            @NonNull LinearLayout root,
            @NonNull View view,
            TextView textView,
            int type
    ) {
        this.type = type;
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Every branch, including default, returns root. Any int, whether negative or above 4,
        // therefore yields the same view.
        switch (type) {
            case 0:
                return root;
            case 1:
                return root;
            case 2:
                return root;
            case 3:
                return root;
            case 4:
                return root;
            default:
                return root;
        }
    }

    public MultiTypeBinding(@NonNull LinearLayout root, @NonNull View view, TextView textView, TextView secondTextView, int type) {
        this.type = type;
        this.root = root;
    }

    public MultiTypeBinding(@NonNull LinearLayout root, @NonNull TextButton items) {
        this.type = 4;
        this.root = root;
    }
}
