/*
 * Contract that lets screens switch the active main tab, with one method per destination.
 */
package com.miralio.tabs.api.presentation.contexts

interface TabContext {

    fun selectHome()

    fun selectTrade()

    fun selectMarket()

    fun selectProfile()

    fun selectAccounts()

    fun selectPerformance()

    fun selectPerformanceBenefits()
}
