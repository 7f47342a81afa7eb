/*
 * Extends Throwable directly with a cause, so catching Exception misses it.
 */
package com.miralio.pdfviewer.impl.domain.exception

class PdfViewerUnknownRuntimeException(cause: Throwable) : Throwable(cause)
