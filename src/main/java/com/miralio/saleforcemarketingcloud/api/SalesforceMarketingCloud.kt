package com.miralio.saleforcemarketingcloud.api

interface SalesforceMarketingCloud {

    fun handleUserLogin()

    fun handleUserLogout()

    fun handlePushConsent()

    fun handleUserRegistration()

    fun setLanguage(language: String)

    fun setPushToken(token: String)

    fun setUserId(id: String)
}
