/*
 * Unarchive operation button model; here the imported R is the uikit one, so the title reaches
 * this feature's string resource through its full package name.
 */
package com.miralio.operationbuttons.impl.models

import com.miralio.android.uikit.R
import com.miralio.operationbuttons.api.OperationButton

class UnarchiveOperationButton : OperationButton.Unarchive {

    /**
     * These getters compute the ids on every read instead of storing fields, and equals and
     * hashCode see the same constants either way.
     */
    override val titleRes: Int
        get() = com.miralio.features.account.operationbuttons.impl.R.string.account_operation_buttons_unarchive

    override val iconRes: Int
        get() = R.drawable.uikit_icon_archive

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UnarchiveOperationButton

        if (titleRes != other.titleRes) return false
        if (iconRes != other.iconRes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = titleRes
        result = 31 * result + iconRes
        return result
    }
}
