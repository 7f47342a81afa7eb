/*
 * Declares how callers get the leverage screens: create returns a Fragment from an AccountModel
 * and Options, while createOld returns a DialogFragment from a Platform, a ServerType, a list of
 * leverages and one leverage.
 */
package com.miralio.evririx.api.factory

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.ServerType
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.navigation.api.result.ResultKey
import java.io.Serializable

interface EvriRixFragmentFactory {
    fun create(
        accountModel: AccountModel,
        options: Options
    ): Fragment

    fun createOld(
        platform: Platform,
        serverType: ServerType,
        leverages: List<Long>,
        leverage: Long
    ): DialogFragment

    data class Options(val purpose: Purpose) : Serializable {
        /**
         * Sealed, so a when over Purpose must cover both Picking, which carries a ResultKey, and
         * Changing, which carries none.
         */
        sealed interface Purpose : Serializable {
            data class Picking(val resultKey: ResultKey) : Purpose

            data object Changing : Purpose
        }
    }
}
