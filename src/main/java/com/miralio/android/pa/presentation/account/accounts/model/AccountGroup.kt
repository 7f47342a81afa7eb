/*
 * Groups account holders into an expandable list section titled with the group type's name, and
 * exposes that type.
 */
package com.miralio.android.pa.presentation.account.accounts.model

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class AccountGroup(
    private val groupType: AccountGroupType,
    items: List<AccountHolder>
) : ExpandableGroup<AccountHolder>(groupType.name, items) {

    val accountGroupType get() = groupType

}
