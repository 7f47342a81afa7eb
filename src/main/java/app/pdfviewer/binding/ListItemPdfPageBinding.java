/*
 * Binds a list item layout whose root is itself the page ImageView. inflate inflates it
 * unattached, adds it to the parent on request and casts the root, so root and pageImage both
 * refer to one view.
 */
package app.pdfviewer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

import java.util.Objects;

public final class ListItemPdfPageBinding implements ViewBinding {

    public final ImageView root;
    public final ImageView pageImage;

    public ListItemPdfPageBinding(ImageView imageView, ImageView imageView2) {
        this.root = imageView;
        this.pageImage = imageView2;
    }

    public static ListItemPdfPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.list_item_pdf_page, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        Objects.requireNonNull(rootView, "rootView");
        // This cast throws ClassCastException if the layout's root is not an ImageView, and the
        // same view object then fills both fields.
        ImageView imageView = (ImageView) rootView;
        return new ListItemPdfPageBinding(imageView, imageView);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
