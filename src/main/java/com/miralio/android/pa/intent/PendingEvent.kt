/*
 * Defines a closed set of event kinds, each carrying the FragmentActivity it concerns plus
 * optional data: Premier progress, a loaded real account, the accounts ready for trading, or an
 * activity-result launcher. Login carries only the activity.
 */
package com.miralio.android.pa.intent

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.premier.api.domain.models.PremierProgress

sealed class PendingEvent {

    /**
     * premierProgress and the account of RealAccountLoaded are nullable, so handlers must cope
     * with their absence.
     */
    class PremierReady(
            val activity: FragmentActivity,
            val premierProgress: PremierProgress?
    ) : PendingEvent()

    class RealAccountLoaded(
            val activity: FragmentActivity,
            val account: AccountModel?
    ) : PendingEvent()

    class ReadyForTrade(
            val activity: FragmentActivity,
            val accounts: List<AccountModel>
    ) : PendingEvent()

    class Entry(
            val activity: FragmentActivity,
            val launcher: ActivityResultLauncher<Intent>
    ) : PendingEvent()

    class Login(val activity: FragmentActivity) : PendingEvent()
}
