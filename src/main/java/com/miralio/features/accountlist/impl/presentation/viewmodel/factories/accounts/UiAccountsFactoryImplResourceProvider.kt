/*
 * Supplies the swipe button's resources. Icons come from the imported UI kit R, and titles come
 * from this feature's R, which is written out by full package name to tell the two apart.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel.factories.accounts

import com.miralio.android.uikit.R
import javax.inject.Inject

internal class UiAccountsFactoryImplResourceProvider @Inject constructor() : UiAccountsFactoryImpl.ResourceProvider {
    override val archiveIcon: Int get() = R.drawable.uikit_icon_archive
    override val unarchiveIcon: Int get() = R.drawable.uikit_icon_fold_up
    override val archiveTitle: Int
        get() = com.miralio.features.account.list.impl.R.string.accounts_list_archive_button_title
    override val unarchiveTitle: Int
        get() = com.miralio.features.account.list.impl.R.string.accounts_list_unarchive_button_title
}
