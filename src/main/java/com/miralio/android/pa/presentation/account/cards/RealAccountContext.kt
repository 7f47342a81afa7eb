/*
 * An injectable value context typed to an optional account model. One instance is shared within
 * each activity scope.
 */
package com.miralio.android.pa.presentation.account.cards

import com.miralio.android.pa.api.utils.Optional
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.di.ActivityScope
import com.miralio.core.utils.ValueContext
import javax.inject.Inject

@ActivityScope
class RealAccountContext @Inject constructor() : ValueContext<Optional<AccountModel>>()
