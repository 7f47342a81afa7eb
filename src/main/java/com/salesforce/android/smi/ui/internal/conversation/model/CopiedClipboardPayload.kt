/*
 * A closed set of copied content cases: plain text, an image file, or the url of a link preview.
 */
package com.salesforce.android.smi.ui.internal.conversation.model

import java.io.File

sealed class CopiedClipboardPayload {
    class Text(val text: String) : CopiedClipboardPayload()
    class Image(val file: File) : CopiedClipboardPayload()
    class UrlPreview(val url: String) : CopiedClipboardPayload()
}
