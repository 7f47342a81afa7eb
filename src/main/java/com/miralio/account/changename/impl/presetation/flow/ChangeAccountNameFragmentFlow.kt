/*
 * Hosts the change-name flow as a container fragment. On attach it registers a router holder from
 * RouterProvider as an observer of its own lifecycle. On the first view creation it asks the
 * injected router to open the name-editing screen for the AccountModel held in its arguments.
 * Injection must happen before onAttach reaches routerProvider.
 */
package com.miralio.account.changename.impl.presetation.flow

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.miralio.account.changename.impl.presetation.utils.ChangeAccountNameRouterImpl
import com.miralio.account.changename.impl.presetation.utils.RouterProvider
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.features.account.changename.impl.databinding.FragmentFlowChangeNameBinding
import com.miralio.navigation.api.BackButtonListener
import javax.inject.Inject

class ChangeAccountNameFragmentFlow :
    DaggerViewBindingFragment<FragmentFlowChangeNameBinding>({ inflater, parent ->
        FragmentFlowChangeNameBinding.inflate(inflater, parent, false)
    }), BackButtonListener {

    @Inject
    internal lateinit var router: ChangeAccountNameRouterImpl

    @Inject
    lateinit var routerProvider: RouterProvider

    // Same lookup as on the editing screen: typed getSerializable on API 33 and later, a cast
    // before that. A missing or mistyped value makes !! throw.
    val accountModel: AccountModel
        get() {
            val bundle = requireArguments()
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(ACCOUNT_MODEL_KEY, AccountModel::class.java)
            } else {
                bundle.getSerializable(ACCOUNT_MODEL_KEY) as? AccountModel
            }
            return serializable!!
        }

    /**
     * Screens of this flow are placed in R.id.changeAccountNameContainer, the container of the
     * RouterProvider's feature tag.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Added in onAttach, before onCreate, so the holder observes the lifecycle from ON_CREATE
        // onward.
        lifecycle.addObserver(routerProvider.provide().createRouterHolder())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens ChangeAccountNameFragment as the first screen of the flow, once.
        if (savedInstanceState == null) {
            // After recreation savedInstanceState is non-null and the restored screen is kept, so
            // no second copy is opened.
            router.openChangeAccountName(accountModel)
        }
    }

    companion object {
        private const val ACCOUNT_MODEL_KEY = "ACCOUNT_MODEL_KEY"

        /**
         * The flow must be created here so the accountModel getter finds its argument.
         */
        fun newInstance(accountModel: AccountModel): ChangeAccountNameFragmentFlow =
            ChangeAccountNameFragmentFlow().apply {
                arguments = bundleOf(ACCOUNT_MODEL_KEY to accountModel)
            }
    }
}
