/*
 * Screen shown after an account is created. It implements ResultFragment.ResultListener, so the
 * fragment's two buttons reach it through its context. start puts the account number in the launch
 * intent under EXTRA_ACCOUNT_NUMBER. Both user choices end by finishing the activity; a deposit
 * request first passes the account to kycStateMachine.
 */
package com.miralio.android.pa.presentation.account.registration.created

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerProfileActivity
import javax.inject.Inject
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.AccountScreen
import unnamed.ImageLoader2
import com.miralio.android.pa.navigation.Navigator

class CreateAccountResultActivity : DaggerProfileActivity(), ResultFragment.ResultListener {

    companion object {
        private const val EXTRA_ACCOUNT_NUMBER = "EXTRA_ACCOUNT_NUMBER"

        /**
         * The number may be null; putExtra stores it as it is.
         */
        fun start(context: Activity, number: String?) {
            val intent = Intent(context, CreateAccountResultActivity::class.java)
            intent.putExtra(EXTRA_ACCOUNT_NUMBER, number)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var accountRepository: Navigator
    @Inject
    lateinit var kycStateMachine: ImageLoader2

    /**
     * Runs after injection, so the injected fields are set before the layout and toolbar are
     * built.
     */
    override fun onInjected(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_new_account_result)
        setupToolbar()
    }

    fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarView))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The Up button shows the close icon instead of a back arrow.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
    }

    /**
     * The user chose the account list, so the activity just closes and the previous screen comes
     * back.
     */
    override fun onGoToAccounts() {
        finish()
    }

    override fun onDepositRequested(account: AccountModel) {
        // The account is wrapped in a Request action tagged NEW_ACCOUNT. show runs before finish
        // so it still gets a live activity.
        kycStateMachine.show(this, ImageLoader2.Action.Request(account, AccountScreen.NEW_ACCOUNT))
        finish()
    }
}
