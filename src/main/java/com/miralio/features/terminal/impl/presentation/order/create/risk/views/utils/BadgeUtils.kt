/*
 * Binds an optional text to a badge: non-null text shows the badge as plain text with its
 * indicator hidden, and null hides it.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.views.utils

import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.badge.BadgeModel
import com.miralio.android.uikit.widgets.badge.BadgeView
import com.miralio.core.utils.Text

fun BadgeView.setBadgeState(text: Text?) {
    if (text != null) {
        visible()
        setModel(BadgeModel.Text(text.getString(context), BadgeModel.Text.Indicator.Hidden))
    } else {
        gone()
    }
}
