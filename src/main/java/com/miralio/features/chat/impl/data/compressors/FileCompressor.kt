/*
 * Contract for shrinking a file in place toward a byte-size limit.
 */
package com.miralio.features.chat.impl.data.compressors

import java.io.File

internal interface FileCompressor {

    fun compress(file: File, maxSize: Long)
}
