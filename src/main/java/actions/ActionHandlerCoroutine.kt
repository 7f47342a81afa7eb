/*
 * Starts a coroutine on the view model's scope for an incoming MfpEvent, picking the job by
 * caseId; invoke returns once the job is launched, without waiting for it. Cases 0, 2 and 4 pass
 * the raw payload string to DeepLinkCoroutine. Cases 1 and 3 parse the payload first and run a
 * ViewModelJob on the main dispatcher. Any other caseId runs a PayloadJob under a
 * ThreadPoolDispatchers context.
 */
package actions

import androidx.lifecycle.viewModelScope
import app.config.MfpEvent
import jobs.ViewModelJob
import jsondoc.JsonDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.payment.redirect.RunPayload
import work.PayloadJob

/**
 * Event handlers of [PaymentViewModel], selected by [caseId]; each one launches a coroutine for the event's JSON payload.
 */
class ActionHandlerCoroutine(
    val viewModel: PaymentViewModel,
    val caseId: Int,
) : suspend (MfpEvent) -> Unit {
    override suspend fun invoke(event: MfpEvent) {
        val vm = viewModel
        val payload = event.payload
        when (caseId) {
            0 -> {
                // The last argument 3 matches no named branch of DeepLinkCoroutine, so it takes
                // that class's else branch, which activates the verification token.
                vm.viewModelScope.launch(vm.getDispatcherContext(), block = DeepLinkCoroutine(vm, payload, 3))
            }

            1 -> {
                val runPayload = vm.gson.fromJson(payload, RunPayload::class.java)
                // In a context sum the right-hand element wins for the same key, so
                // Dispatchers.Main replaces any dispatcher from getDispatcherContext().
                vm.viewModelScope.launch(vm.getDispatcherContext() + Dispatchers.Main, block = ViewModelJob(vm, runPayload, null, 6))
            }

            2 -> {
                vm.viewModelScope.launch(vm.getDispatcherContext(), block = DeepLinkCoroutine(vm, payload, 2))
            }

            3 -> {
                // A payload without "type" yields the default instead of throwing.
                val type = JsonDocument(payload).optString("type", "")
                vm.viewModelScope.launch(vm.getDispatcherContext() + Dispatchers.Main, block = ViewModelJob(vm, type, null, 5))
            }

            4 -> {
                // The two-argument constructor fixes DeepLinkCoroutine's caseId at 1, which is the
                // widget branch.
                vm.viewModelScope.launch(vm.getDispatcherContext(), block = DeepLinkCoroutine(payload, vm))
            }

            else -> {
                val handlerContext = ThreadPoolDispatchers(vm, 2)
                // Elements of handlerContext replace same-keyed elements of the base context.
                vm.viewModelScope.launch(vm.getDispatcherContext() + handlerContext, block = PayloadJob(payload, vm, null, 9))
            }
        }
    }
}
