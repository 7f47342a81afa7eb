/*
 * Holds a user's profile as one mutable data class. It covers name, identity, address, employment
 * and financial fields, all nullable strings or enums, plus two flags that default to false.
 */
package com.miralio.android.pa.api.model

/**
 * Every property has a default, so ProfileSettings() builds an empty profile whose fields can then
 * be set one by one.
 */
data class ProfileSettings(
        var title: PersonTitle? = null,
        var securityType: SecurityType? = null,
        var firstName: String? = null,
        var middleName: String? = null,
        var lastName: String? = null,
        var partner: String? = null,
        var dateOfBirth: String? = null,
        var idNumber: String? = null,
        var nationality: String? = null,
        var country: String? = null,
        var zipCode: String? = null,
        var city: String? = null,
        var address: String? = null,
        var occupation: String? = null,
        var employer: String? = null,
        var profession: String? = null,
        var wealth: String? = null,
        var income: String? = null,
        var sourceOfIncome: String? = null,
        var isNonUsCitizen: Boolean = false,
        var isConfirmed: Boolean = false,
        var currency: String? = null
)
