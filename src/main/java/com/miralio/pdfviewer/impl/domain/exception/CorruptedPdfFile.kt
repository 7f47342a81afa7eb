/*
 * Extends Throwable directly, so catching Exception does not catch it.
 */
package com.miralio.pdfviewer.impl.domain.exception

class CorruptedPdfFile(parent: Throwable): Throwable(parent)
