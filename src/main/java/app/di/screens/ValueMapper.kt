/*
 * Turns one untyped argument into a result chosen by the integer variant, so one class can serve
 * as many different single-argument callbacks. Variants format numbers, map account lists, wrap an
 * Int or a Cipher in passcode types, build price-alert sort keys, convert text and label time
 * ranges, while several just return Unit. Each branch casts the argument to the type it expects,
 * so a mismatched argument throws ClassCastException.
 */
package app.di.screens

import account.repository2.AccountRepository
import app.core.util.CoreUtils
import app.entity.AccountEntity
import app.error2.ApiException2
import app.market3.TimeRange
import app.pricealert.model.PriceAlert
import app.theme5.Formatters
import app.util.ComposeHelpers
import javax.crypto.Cipher
import passcode2.ClickNumber
import passcode2.ClickNumberA
import passcode2.ClickNumberB
import passcode2.ClickNumberC
import passcode2.ClickNumberD
import passcode2.PassCheck
import passcode2.PassCheckCipherStep
import passcode2.PassCheckData
import passcode2.PassCheckOutcomeImpl
import passcode2.PassCheckPromptImpl

/**
 * Set of single-argument mappers; [variant] selects the one that runs.
 */
class ValueMapper(val variant: Int) : Function1<Any?, Any?> {

    /**
     * Selects variant 29, which no branch names, so calls reach the else branch that maps accounts
     * to order models; the repository argument is not stored.
     */
    constructor(accountRepository: AccountRepository) : this(29)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Any variant not listed here, including 29 and negative values, falls to the else branch.
        return when (variant) {
            0 -> Formatters.formatNumber(value as Number, 5)
            1 -> CoreUtils.mapAccounts(value as List<AccountEntity>)
            2 -> CoreUtils.mapAccountsForDisplay(value as List<AccountEntity>)
            // Variants 3, 5, 18 to 20, 22 and 24 to 28 ignore the argument and return Unit.
            3 -> Unit
            // No cast here, so a null or any other type just yields false.
            4 -> value is ApiException2
            5 -> Unit
            6 -> ClickNumber(value as Int)
            7 -> PassCheck(value as Cipher)
            8 -> ClickNumberA(value as Int)
            9 -> PassCheckCipherStep(value as Cipher)
            10 -> ClickNumberB(value as Int)
            11 -> PassCheckData(value as Cipher)
            12 -> ClickNumberC(value as Int)
            13 -> PassCheckOutcomeImpl(value as Cipher)
            14 -> ClickNumberD(value as Int)
            15 -> PassCheckPromptImpl(value as Cipher)
            // Negated so that later dates sort first
            16 -> (value as PriceAlert).date?.let { -it.time }
            17 -> (value as CharSequence).toString()
            18 -> Unit
            19 -> Unit
            20 -> Unit
            21 -> {
                // Element 0 must be an Int and element 1 a Float, and a list shorter than two
                // throws IndexOutOfBoundsException.
                val list = value as List<*>
                val page = list[0] as Int
                val offset = list[1] as Float
                l0.c_2(page, offset, l0.b_2(list, 0))
            }
            22 -> Unit
            23 -> {
                // For example, start 1 and end 5 give "1 - 5".
                val range = value as TimeRange<*>
                "${range.start} - ${range.end}"
            }
            24 -> Unit
            25 -> Unit
            26 -> Unit
            27 -> Unit
            28 -> Unit
            else -> (value as List<AccountEntity>).map {
                ComposeHelpers.toOrderModel(it)
            }
        }
    }
}
