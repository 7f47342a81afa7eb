/*
 * Wraps a list of account holders as one expandable group whose title comes from
 * AccountGroupTitles for the given group type and context, and keeps that type readable on the
 * instance.
 */
package com.miralio.android.pa.presentation.account.list

import android.content.Context
import com.miralio.android.pa.presentation.account.accounts.model.AccountHolder
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import unnamed.AccountGroupTitles
import unnamed.AccountGroupType

class AccountGroup(
    context: Context,
    val accountGroupType: AccountGroupType,
    items: List<AccountHolder>
) : ExpandableGroup<AccountHolder>(
    AccountGroupTitles.getTitle(accountGroupType, context),
    items
)
