package com.miralio.clipboard.impl

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.miralio.clipboard.api.Clipboard
import dagger.Reusable
import javax.inject.Inject

@Reusable
class ClipboardImpl @Inject constructor(
  private val context: Context,
) : Clipboard {

  override fun save(label: String, text: String) {
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text))
  }
}
