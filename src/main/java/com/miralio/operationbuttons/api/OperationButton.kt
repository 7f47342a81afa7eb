/*
 * Describes an account operation button by a string resource title and a drawable icon. Empty
 * subinterfaces tag each kind, so callers can tell buttons apart by type.
 */
package com.miralio.operationbuttons.api

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface OperationButton {

    @get:StringRes
    val titleRes: Int

    @get:DrawableRes
    val iconRes: Int

    interface Deposit : OperationButton

    interface Withdraw : OperationButton

    interface History : OperationButton

    interface Transfer : OperationButton

    interface Details : OperationButton

    interface Unarchive : OperationButton

    interface CreateNew : OperationButton
}
