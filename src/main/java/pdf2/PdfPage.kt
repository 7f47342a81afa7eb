/*
 * Reads a page's index, width and height from its image file name when it is constructed.
 */
package pdf2

import java.io.File

data class PdfPage(
    val file: File,
) {
    val width: Int
    val height: Int
    val index: Int

    // File names look like "<index>_<width>x<height>.jpg"
    init {
        val fileName = file.name.split(File.separator).last()
        // For example, with 3_800x600.jpg the part after the last underscore, without .jpg, splits
        // on x into width 800 and height 600. The part before the first underscore gives index 3.
        // A part that is not a number throws NumberFormatException.
        width = fileName
            .split("_").last()
            .removeSuffix(".jpg").split("x").first().toInt()
        height = fileName
            .split("_").last()
            .removeSuffix(".jpg").split("x").last().toInt()
        index = fileName
            .split("_").first().toInt()
    }
}
