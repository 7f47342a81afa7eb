/*
 * Contract for tab switches: the select methods post requests, and collectors of the tab flow
 * receive them as Tab values.
 */
package com.miralio.android.pa.presentation.main

import com.miralio.android.pa.intent.DefaultTab
import kotlinx.coroutines.flow.Flow

interface TabContext {

    val tab: Flow<Tab>

    fun select(tab: DefaultTab.Tab?)
    fun selectAccounts()
    fun selectHome()
    fun selectMarket()
    fun selectPerformance()
    fun selectPerformanceBenefits()
    fun selectProfile()
    fun selectTrade()
}
