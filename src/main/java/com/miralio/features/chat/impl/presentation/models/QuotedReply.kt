/*
 * Models a quoted reply as text, image or file, each with an id and one field for its kind.
 */
package com.miralio.features.chat.impl.presentation.models

import androidx.compose.runtime.Immutable

@Immutable
internal sealed interface QuotedReply {
  data class Text(val id: String, val text: String) : QuotedReply
  data class Image(val id: String, val url: String) : QuotedReply
  data class File(val id: String, val name: String) : QuotedReply
}
