/*
 * Gives typed access to a screen layout made of a ConstraintLayout root that holds a PDF page
 * recycler view, a progress bar and a top bar. inflate looks each child up by id in a fixed order
 * and returns a binding only when all three are found, otherwise it throws. getRoot returns the
 * ConstraintLayout.
 */
package app.pdfviewer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.pdfviewer.impl.presentation.screen.view.widgets.renderer.recycler.PdfViewerRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class PdfViewerBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final PdfViewerRecyclerView pdfView;
    public final ProgressBar progressBar;
    public final TopBarView toolbarView;

    public PdfViewerBinding(ConstraintLayout constraintLayout, PdfViewerRecyclerView pdfViewerRecyclerView, ProgressBar progressBar, TopBarView topBarView) {
        this.root = constraintLayout;
        this.pdfView = pdfViewerRecyclerView;
        this.progressBar = progressBar;
        this.toolbarView = topBarView;
    }

    public static PdfViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id of the view being looked up, reported if it is missing
        int id = R.id.pdfView;
        PdfViewerRecyclerView pdfViewerRecyclerView = (PdfViewerRecyclerView) ViewBindings.findChildViewById(rootView, R.id.pdfView);
        if (pdfViewerRecyclerView != null) {
            // id is moved to the next view just before that view is looked up, so a null lookup
            // leaves id naming the view that failed. For example, a missing progress bar leaves id
            // at R.id.progressBar.
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar != null) {
                id = R.id.toolbarView;
                TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(rootView, R.id.toolbarView);
                if (topBarView != null) {
                    return new PdfViewerBinding((ConstraintLayout) rootView, pdfViewerRecyclerView, progressBar, topBarView);
                }
            }
        }
        // Reached only when some lookup returned null. The resource name turns the numeric id into
        // a readable name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
