/*
 * Supplies the two commission label texts shown for an account type.
 */
package com.miralio.createnew.impl.presentation.type.factories.comission

internal interface AccountCommissionStringProvider {
    fun getCommission(commissionValue: String): String
    fun getNoCommission(): String
}
