/*
 * Resolves the viewer's error messages to Android string resource ids. Each getter returns a fixed
 * constant.
 */
package com.miralio.pdfviewer.impl.presentation.utils.provider

import com.miralio.features.pdfviewer.impl.R
import javax.inject.Inject
import com.miralio.commons.core.R as common_R

internal class StringsProviderImpl @Inject constructor() : StringsProvider {
    override val corruptedPdfFile: Int
        get() = R.string.pdf_viewer_corrupted
    override val pdfDoesNotExist: Int
        get() = R.string.pdf_viewer_pdf_does_not_exist
    /**
     * The generic message comes from the shared commons module's resources, not from this
     * feature's resources.
     */
    override val somethingWentWrong: Int
        get() = common_R.string.error_try_later_message
}
