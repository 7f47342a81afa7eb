package com.miralio.android.pa.intent

import android.os.Bundle
import com.miralio.core.model.Action

/**
 * Opens a top-level tab; ActionMapper reads the "tab" key back by the enum's name.
 */
class DefaultTab(val tab: Tab?) : Action("default_tab", Bundle().apply {
    putString("tab", tab?.name)
}) {

    enum class Tab {
        Accounts,
        Trade,
        Markets,
        Profile
    }
}
