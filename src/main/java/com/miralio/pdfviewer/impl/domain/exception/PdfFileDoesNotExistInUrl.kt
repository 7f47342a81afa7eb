/*
 * An Exception that carries only a message, with no cause.
 */
package com.miralio.pdfviewer.impl.domain.exception

class PdfFileDoesNotExistInUrl(message: String) : Exception(message)
