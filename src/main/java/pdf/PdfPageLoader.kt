/*
 * Builds lazy page sequences: one opens each PdfRenderer page in index order, and the other turns
 * g, e, d and f into page indexes.
 */
package pdf

import android.graphics.pdf.PdfRenderer
import r1.i_2

fun PdfRenderer.loadPages(): Sequence<PdfRenderer.Page> = sequence {
    for (pageIndex in 0 until pageCount) {
        openPage(pageIndex).let { page ->
            yield(page)
            // The page stays open until the consumer asks for the next one.
            page.close()
        }
    }
}

fun i_2.loadMaskedPages(): Sequence<Long> = sequence {
    g?.forEach {
        yield(it)
    }

    if (e != 0L) {
        for (i in 0 until Long.SIZE_BITS) {
            // Set bit i of e gives f + i and set bit i of d gives f + 64 + i, so f=10, e=0b101 and
            // d=1 yield 10, 12 and 74.
            if (e and (1L shl i) != 0L) {
                val pageIndex = f + i
                yield(pageIndex)
            }
        }
    }

    if (d != 0L) {
        for (i in 0 until Long.SIZE_BITS) {
            if (d and (1L shl i) != 0L) {
                val pageIndex = f + i + Long.SIZE_BITS
                yield(pageIndex)
            }
        }
    }
}
