/*
 * Holds one push notification ready for display: its id, text, icon, optional large image,
 * summary, click action and action buttons. Fields declared in the body sit outside the data-class
 * equals, copy and toString.
 */
package com.miralio.android.pa.receiver.base

import android.graphics.Bitmap
import com.miralio.android.pa.R
import com.miralio.core.model.Action
import java.io.Serializable

data class RichNotification(
    val pushId: String,
    val title: String,
    val body: String,
    val iconRes: Int = R.drawable.ic_notification,
    var bigImage: Bitmap? = null,
    val summary: String? = null,
    val onClickAction: Action? = null,
    val buttons: List<Button>? = null,
    val analyticsEnabled: Boolean = true,
    ) : Serializable {

    /**
     * Fixed size for the large image; not a constructor parameter, so every instance carries these
     * values.
     */
    internal val imageWidth: Int = 512
    internal val imageHeight: Int = 180

    data class Button(val name: String, val onClickAction: Action) {
        init {
            // Tags the button's action data with its lowercased type, e.g. a type "Trade" stores
            // "trade"; nothing is stored when data is null.
            onClickAction.data?.putString("button_id", onClickAction.type.lowercase())
        }

    }
}
