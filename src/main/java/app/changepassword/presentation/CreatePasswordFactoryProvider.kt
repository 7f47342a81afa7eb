/*
 * Index 0 closes the view model's router and returns Unit; any other index returns the fragment's
 * view model factory.
 */
package app.changepassword.presentation

import com.miralio.account.changetradingpassword.impl.presentation.create.view.CreateNewPasswordFragment

class CreatePasswordFactoryProvider(
    private val frag: CreateNewPasswordFragment,
    private val index: Int,
) : (() -> Any?) {

    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                frag.viewModel.router.router.close()
                Unit
            }
            else -> frag.viewModelFactory
        }
    }
}
