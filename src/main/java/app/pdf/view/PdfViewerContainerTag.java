/*
 * Stateless navigation tag. Any two instances compare equal, and hashCode returns the same
 * container id that getContainerId reports, which keeps equals and hashCode consistent.
 */
package app.pdf.view;

import com.miralio.android.pa.R;

import com.miralio.navigation.api.FeatureTag;

/**
 * FeatureTag that resolves to the pdf_viewer_container view id.
 */
public final class PdfViewerContainerTag implements FeatureTag {
    @Override
    public final int getContainerId() {
        return R.id.pdf_viewer_container;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type is checked, because the class has no fields to compare.
        if (!(obj instanceof PdfViewerContainerTag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return R.id.pdf_viewer_container;
    }

    @Override
    public final String toString() {
        return "Tag(containerId=2131362898)";
    }
}
