/*
 * Holds the views of one layout as typed fields: title, subtitle, three icons, a divider, a
 * container and a text input. getRoot returns the stored root view.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class SearchFieldsBinding implements ViewBinding {

    public final ImageView arrowIcon;
    public final LinearLayout container;
    public final View divider;
    public final EditText input;
    public final View root;
    public final TextView subtitle;
    public final TextView title;
    public final ImageView closeIcon;
    public final ImageView icon;

    /**
     * Three ImageView parameters share a type: the first becomes icon, the second closeIcon and
     * the third arrowIcon. Swapping them still compiles, so keep the argument order.
     */
    public SearchFieldsBinding(View view, TextView textView, ImageView imageView, ImageView imageView2, View view2, ImageView imageView3, LinearLayout linearLayout, TextView textView2, EditText editText) {
        this.root = view;
        this.title = textView;
        this.icon = imageView;
        this.closeIcon = imageView2;
        this.divider = view2;
        this.arrowIcon = imageView3;
        this.container = linearLayout;
        this.subtitle = textView2;
        this.input = editText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
