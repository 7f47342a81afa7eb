/*
 * Builds an account label as "name: #number", or as "#number" alone when the trimmed name is null,
 * empty or equal to the number.
 */
package com.miralio.features.performance.impl.presentation.dividends.views.adapters

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

internal fun AccountModel.accountLabel(): String {
  val number = number
  val name = name?.trim().takeIf { it.isNullOrEmpty().not() && it != number }
  return if (name != null) "$name: #$number" else "#$number"
}
