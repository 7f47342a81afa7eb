/*
 * Runs one of two actions chosen by kind: 0 returns the fragment's viewModelFactory, and any other
 * value closes the router's navigator and returns Unit.
 */
package app.pdfviewer.emit

import com.miralio.evririx.impl.presentation.leverage.view.EvriRixFragment
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class FragmentAction(
    private val fragment: EvriRixFragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        if (kind == 0) fragment.viewModelFactory
        else {
            fragment.viewModel.router.navigator.close()
            Unit
        }
}
