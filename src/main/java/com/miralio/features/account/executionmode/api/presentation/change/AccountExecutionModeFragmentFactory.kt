/*
 * Declares the contract for building this feature's screens: two dialogs that take no input, and
 * one change-mode fragment built for a given account model.
 */
package com.miralio.features.account.executionmode.api.presentation.change

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

public interface AccountExecutionModeFragmentFactory {

    public fun executionModeMT4Alert(): DialogFragment

    public fun createInfo(): DialogFragment

    public fun changeExecutionMode(accountModel: AccountModel): Fragment
}
