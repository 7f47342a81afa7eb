/*
 * Re-encodes an image file in place as JPEG. The quality is chosen from the ratio of the allowed
 * size to the file's current size.
 */
package com.miralio.features.chat.impl.data.compressors

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import javax.inject.Inject

internal class FileCompressorImpl @Inject constructor() : FileCompressor {

    private fun calculateQuality(file: File, maxSize: Long): Int {
        // Quality scales with maxSize/length and is clamped to 1..100. For example, a limit of
        // 500000 on a 2000000-byte file gives 25. A file already under the limit clamps to 100.
        val coeff = maxSize.toFloat() / file.length().toFloat()
        val quality = (100 * coeff).toInt()
        return quality.coerceIn(1, 100)
    }

    override fun compress(file: File, maxSize: Long) {
        // Files that don't decode as a bitmap are left untouched.
        val inputBitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath, null) ?: return
        val quality = calculateQuality(file, maxSize)
        // Decoding must finish before this stream truncates and overwrites the same file.
        file.outputStream().use { outputStream ->
            inputBitmap.compress(
                Bitmap.CompressFormat.JPEG,
                quality,
                outputStream,
            )
        }
    }

    companion object
}
