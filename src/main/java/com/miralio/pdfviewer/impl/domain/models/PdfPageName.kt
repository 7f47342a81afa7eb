/*
 * Encodes a page image name as number_widthxheight.jpg and parses those numbers back; the getters
 * recompute from simpleName on each access and throw NumberFormatException for names outside that
 * pattern.
 */
package com.miralio.pdfviewer.impl.domain.models

import java.io.File

data class PdfPageName(
    val simpleName: String,
) {

    constructor(pageNumber: Int, width: Int, height: Int) : this(
        "${pageNumber}_$width$SIZE_SEPARATOR$height.${JPG_EXT}"
    )

    constructor(file: File) : this(
        file.name.split(File.separator).last()
    )

    /**
     * Example: for 3_800x600.jpg this gives 800x600, so pageWidth is 800, pageHeight is 600 and
     * pageNumber is 3.
     */
    private val sizeText
        get() = simpleName.split("_").last()
            .removeSuffix(".$JPG_EXT")

    val pageHeight: Int
        get() = sizeText
            .split(SIZE_SEPARATOR).last()
            .toInt()

    val pageNumber: Int
        get() = simpleName.split("_").first().toInt()

    val pageWidth: Int
        get() = sizeText
            .split(SIZE_SEPARATOR).first()
            .toInt()


    companion object {
        const val SIZE_SEPARATOR = "x"
        const val JPG_EXT = "jpg"
    }
}
