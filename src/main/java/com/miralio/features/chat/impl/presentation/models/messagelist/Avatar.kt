/*
 * Models a chat avatar as a URL with a fallback avatar, as initials from a name, or as a drawable
 * resource.
 */
package com.miralio.features.chat.impl.presentation.models.messagelist

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
sealed interface Avatar {

    data class Url(
        val value: String,
        val fallback: Avatar,
    ) : Avatar

    data class Initials(
        val name: String,
    ) : Avatar

    data class Image(
        @DrawableRes val resId: Int,
    ) : Avatar
}
