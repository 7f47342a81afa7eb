/*
 * Contract for copying a Uri's content into a new File, possibly failing with IOException.
 */
package com.miralio.features.chat.impl.data.factories

import android.net.Uri
import java.io.File
import java.io.IOException

internal interface FileFactory {

    @Throws(IOException::class)
    fun create(name: String, uri: Uri): File
}
