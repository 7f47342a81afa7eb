package com.miralio.features.auth.signup.impl.presentation.password.models

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.miralio.android.uikit.R as UiKitR

/**
 * State of one password rule row: the icon and the theme colour attribute that tint it.
 */
internal enum class HintState(@DrawableRes val icon: Int, @AttrRes val color: Int) {
    NEUTRAL(UiKitR.drawable.uikit_icon_point, UiKitR.attr.color_text_secondary),
    SUCCESS(UiKitR.drawable.uikit_icon_check, UiKitR.attr.color_success_main),
    ERROR(UiKitR.drawable.uikit_icon_x, UiKitR.attr.color_error_main),
}
