/*
 * Defines a closed, serializable set of reminder kinds, so a when over Reminder can cover every
 * case.
 */
package com.miralio.android.pa.domain.interactor.model.reminder

import java.io.Serializable

sealed class Reminder : Serializable {

    object ActFast : Reminder()
    object ContinueRegistration : Reminder()
    object Identity : Reminder()
    object Address : Reminder()
    /**
     * Only the two grace variants carry data, and dayLeft may be null when no day count is given.
     */
    data class HurryUpExtraGrace(val dayLeft: Int?) : Reminder()
    data class HurryUpGrace(val dayLeft: Int?) : Reminder()
    object TellAboutYourself : Reminder()
}
