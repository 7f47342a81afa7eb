/*
 * Wraps a simple file name in a value type with a single field.
 */
package pdf2

data class PdfFileName(
    val simpleName: String,
)
