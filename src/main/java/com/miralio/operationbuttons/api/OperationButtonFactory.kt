/*
 * Produces operation buttons: a list chosen from an account model, plus single Details, CreateNew
 * and Unarchive buttons.
 */
package com.miralio.operationbuttons.api

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface OperationButtonFactory {

    fun create(accountModel: AccountModel): List<OperationButton>

    fun createDetails(): OperationButton.Details

    fun createNewAccount() : OperationButton.CreateNew

    fun createUnarchived() : OperationButton.Unarchive
}
