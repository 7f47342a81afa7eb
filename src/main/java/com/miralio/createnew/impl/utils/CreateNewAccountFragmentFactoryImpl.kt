/*
 * Exposes the account-kind picker as a plain DialogFragment, so callers of the factory interface
 * never reference AccountKindDialog directly.
 */
package com.miralio.createnew.impl.utils

import androidx.fragment.app.DialogFragment
import com.miralio.createnew.api.CreateNewAccountFragmentFactory
import com.miralio.createnew.impl.presentation.kind.AccountKindDialog
import javax.inject.Inject

class CreateNewAccountFragmentFactoryImpl @Inject constructor() : CreateNewAccountFragmentFactory {

    override fun createAccountKind(): DialogFragment {
        return AccountKindDialog()
    }
}
