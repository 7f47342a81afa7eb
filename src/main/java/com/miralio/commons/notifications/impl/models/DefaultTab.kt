package com.miralio.commons.notifications.impl.models

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
class DefaultTab(val tab: Tab) : Action("default_tab") {

    enum class Tab {
        Accounts,
        Trade,
        Markets,
        Profile
    }
}
