/*
 * Wraps an inflated layout whose root is a FragmentContainerView in a typed ViewBinding. inflate
 * creates the view, attaches it on request and casts the root, and getRoot returns that same
 * container.
 */
package app.pdfviewer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

import java.util.Objects;

public final class FragmentFlowPdfViewerBinding implements ViewBinding {

    public final FragmentContainerView root;

    public FragmentFlowPdfViewerBinding(FragmentContainerView fragmentContainerView) {
        this.root = fragmentContainerView;
    }

    public static FragmentFlowPdfViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false so the parent only supplies layout params, and
        // it is added manually below. If attachToParent is true and parent is null, addView
        // throws.
        View rootView = inflater.inflate(R.layout.fragment_flow_pdf_viewer, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        Objects.requireNonNull(rootView, "rootView");
        return new FragmentFlowPdfViewerBinding((FragmentContainerView) rootView);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
