/*
 * Names a cached PDF after its download URL, passed through md5 with .pdf appended;
 * simpleNameWithoutExt strips that suffix.
 */
package com.miralio.pdfviewer.impl.domain.models

import com.miralio.pa.data.utils.md5

data class PdfFileName(
    val simpleName: String,
) {

    val simpleNameWithoutExt: String
        get() = simpleName.removeSuffix(".pdf")

    companion object {
        fun fromUrl(url: String): PdfFileName = PdfFileName(
            simpleName = md5(url) + ".pdf",
        )
    }

}
