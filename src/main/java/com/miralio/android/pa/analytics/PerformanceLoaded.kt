/*
 * Event performance_loaded with account number, Locale.ROOT-lowercased type id, period id and
 * origin name; each nullable value falls back to an empty string when the account, its fields or
 * the origin are null.
 */
package com.miralio.android.pa.analytics

import com.miralio.android.pa.domain.model.performance.TimePeriod
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.AccountScreen
import java.util.Locale

class PerformanceLoaded(cl: AccountModel?, period: TimePeriod, origin: AccountScreen?) : Event("performance_loaded", mapOf("account" to cl?.number.orEmpty(), "account_type" to cl?.type?.id?.lowercase(Locale.ROOT).orEmpty(), "period" to period.id, "origin" to origin?.originName().orEmpty()))
