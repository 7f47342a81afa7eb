/*
 * Turns a click on any view into a call of the selection callback with the one account captured at
 * construction.
 */
package com.miralio.performance.presentation.account.views.adapters

import android.view.View
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

class AccountClickListener(
  private val onSelect: (AccountModel) -> Unit,
  private val account: AccountModel
) : View.OnClickListener {

  override fun onClick(v: View) =
    onSelect(account)

}
