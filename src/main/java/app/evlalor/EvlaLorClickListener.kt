/*
 * Routes clicks on the bulk-close screen by kind. Kind 0 reads the "origin" argument, a
 * slow-execution message, the selected id and the selected close mode from the fragment's view
 * model, and hands them to a CloseModeLoader. Any other kind calls closeScreen.
 */
package app.evlalor

import android.view.View
import androidx.lifecycle.viewModelScope
import com.miralio.features.terminal.impl.presentation.message.createSlowExecutionListener
import com.miralio.android.pa.R
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment
import g22.e0_2
import trading.closemode.CloseModeLoader

// Kind 0 starts the bulk close, any other kind closes the screen.
class EvlaLorClickListener(private val fragment: EvlaLorFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val vm = fragment.viewModel.value
                // A missing "origin" argument becomes an empty string, so the map always holds
                // exactly one "origin" entry.
                val arrayList = fragment.requireArguments().getString("origin").let {map ->
                    mapOf("origin" to (map ?: ""))
                }
                val string = fragment.getString(R.string.slow_execution_text_close_orders)
                val modeString = createSlowExecutionListener(fragment.requireContext(), string)
                val orderId = vm.selectedIdFlow.value
                val mode = vm.selectedCloseMode.value
                // With no close mode selected, the click does nothing: nothing is loaded and the
                // screen stays open.
                if(mode != null){
                    e0_2.C(vm.viewModelScope,
                        vm.scope, null,
                        CloseModeLoader(
                            vm,
                            arrayList, mode, modeString,
                            orderId, null
                        ), 2
                    )
                }
            }
            else ->{
                fragment.closeScreen()
            }
        }
    }
}
