/*
 * Runs one of several unrelated suspend actions, chosen by an integer variant and driven by two
 * untyped arguments and a boolean flag given at construction. The single run method casts first
 * and second to the types its branch expects. It then acts on view models, repositories or
 * animation state: subscribing to symbols, toggling watchlist membership, reporting passcode
 * results, signing a verification decision or updating selected countries. Branches share no
 * state, and each call works only on the objects passed in.
 */
package app.coroutine3

import account4.AccountModel
import account5.Country
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import analytics4.Event
import app.buffers.HeaderMenuViewModel
import app.country.dialog.CountryDialogViewModel
import app.error2.ApiException
import com.miralio.android.pa.api.exception.NetworkException
import app.errors.PriceAlertsRepository
import verificator.VerificatorViewModel
import app.flow22.DividendsState
import app.flow22.DividendsViewModel
import app.json.JsonObject
import app.localization.PasscodeResult
import app.navigation14.TradingNavigationCoordinator
import app.network.JsonBody
import app.passcode2.PasscodeCheckLogout
import passcode2.PasscodeLoginDelegate
import app.passcode2.PasscodeLoginLogout
import passcode2.PasscodeViewModel
import app.symbols.SymbolLoader
import app.symbols.request.SymbolsRequest
import app.tasks.ChartSource
import app.telemetry.makeHeartbeatEvent
import app.theme5.ResourceText
import app.trading5.TradingViewModel
import app.ui.text.UiText
import com.miralio.android.pa.R
import com.google.gson.reflect.TypeToken
import java.security.Key
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Suspend lambda that runs one action. The variant selects the body.
 * For variants 0 and 3 the flag is the value handed to the lambda.
 */
class SuspendActionLambda(
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
) {
    /**
     * Casts are unchecked because first and second are stored as Any?, and a wrong argument for
     * the chosen variant fails with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        // Variants 0 to 8 have their own branches, and any other value, including a negative one,
        // falls to the country-selection branch.
        when (variant) {
            0 -> {
                val instrumentSource =
                    (first as CachedSymbolProvider).instrumentSource as SymbolLoader
                val symbol = second as String
                // With flag set, the symbol is requested through the loader's client; otherwise it
                // is unsubscribed after a delay.
                if (flag) {
                    // The response of this request is not used
                    instrumentSource.client.request(
                        JsonBody(SymbolsRequest(listOf(symbol))),
                        object : TypeToken<Unit>() {}.type,
                        true,
                    )
                } else {
                    // delay is cancellable, so if the calling coroutine is cancelled within these
                    // three seconds the unsubscribe below never runs.
                    delay(3.seconds)
                    instrumentSource.unsubscribe(symbol)
                }
            }
            1 -> {
                val source = first as Animatable<Float, AnimationVector1D>
                // Flag true animates to full opacity and false to 0.8, using the spec passed as
                // second.
                val newAlpha = if (flag) 1.0f else 0.8f
                source.animateTo(newAlpha, second as AnimationSpec<Float>)
            }
            2 -> {
                val viewModel = second as HeaderMenuViewModel
                // Only second is used here, and with no current instrument the action ends without
                // doing anything.
                val instrument = viewModel.instrumentState.instrument.value ?: return
                // Only the first emission of the watchlist symbols is read; if the flow completes
                // without emitting, firstOrNull gives null and the action returns.
                val isInWatchlist = viewModel.watchlist.observeSymbols()
                    .map { symbols -> instrument.symbol in symbols }
                    .firstOrNull() ?: return

                // Works as a toggle: a symbol already present is removed, otherwise it is added,
                // and in either case the user gets a message with the instrument name.
                if (isInWatchlist) {
                    viewModel.watchlist.remove(instrument.symbol)
                    viewModel.messages.emit(
                        UiText.formatted(
                            arrayOf(instrument.name),
                            R.string.trade_dialog_text_instrument_removed
                        )
                    )
                } else {
                    // Analytics is tracked only when adding, before the watchlist changes.
                    viewModel.analytics.track(Event("details", instrument.symbol, 11))
                    viewModel.watchlist.add(instrument.symbol)
                    viewModel.messages.emit(
                        UiText.formatted(
                            arrayOf(instrument.name),
                            R.string.trade_dialog_text_instrument_added
                        )
                    )
                }
            }
            3 -> {
                val viewModel = first as PriceAlertsRepository

                // Flag false cancels the repository's scope, and only the true path reads second
                // as the account.
                if (!flag) {
                    viewModel.scope.cancel(null)
                } else {
                    val user = second as AccountModel
                    // coroutineScope keeps run suspended until observeAlerts and any coroutines
                    // started in this scope finish.
                    coroutineScope { viewModel.observeAlerts(user.number) }
                }
            }
            4 -> {
                val data = second as PasscodeViewModel
                val update = data.mutableState

                try {
                    // The key and the flag go into the result only when the suspend provider
                    // passed as first returns normally.
                    val key = (first as suspend () -> Key)()
                    update.update { state ->
                        state.copy(passcodeResult = PasscodeResult(key, flag, 2))
                    }
                } catch (dataError: ApiException) {
                    // On an API error the steps run in order: log, clear the stored token, log
                    // out, then set navigation, so the navigation state changes only after the
                    // token is cleared and logout has been invoked.
                    data.logger.logError(dataError)
                    data.jwtTokenModel.storage.clear()
                    data.logoutUseCase.invoke()

                    update.update { value ->
                        value.copy(navigation = PasscodeCheckLogout)
                    }
                } catch (dataError: NetworkException) {
                    // Catch order matters because the API and network cases must come before
                    // Throwable, which turns any other failure into the wrong-PIN message.
                    update.update { value ->
                        value.copy(error = ResourceText.of(R.string.error_fullscreen_network_title))
                    }
                } catch (dataError: Throwable) {
                    update.update { value ->
                        value.copy(error = ResourceText.of(R.string.passcode_error_wrong_pin))
                    }
                }
            }
            5 -> {
                val data = second as PasscodeLoginDelegate
                val update = data.state

                // Unlike variant 4, success is reported by posting an event with no key rather
                // than by updating state.
                try {
                    (first as suspend () -> Any?)()

                    data.events.post(PasscodeResult(null, flag, 3))
                } catch (dataError: ApiException) {
                    // Failure handling mirrors variant 4, but navigation goes to the login-side
                    // logout.
                    data.logger.logError(dataError)
                    data.jwtTokenModel.storage.clear()
                    data.logoutUseCase.invoke()

                    update.update { data ->
                        data.copy(navigation = PasscodeLoginLogout)
                    }
                } catch (dataError: NetworkException) {
                    update.update { data ->
                        data.copy(error = ResourceText.of(R.string.error_fullscreen_network_title))
                    }
                } catch (dataError: Throwable) {
                    update.update { data ->
                        data.copy(error = ResourceText.of(R.string.passcode_error_wrong_pin))
                    }
                }
            }
            6 -> {
                // Opens trading for the symbol in second, in manage mode when flag is set.
                TradingNavigationCoordinator.show(
                    tradingNavigator = (first as TradingViewModel).router,
                    symbol = second as String,
                    isManageMode = flag,
                    source = ChartSource.LIST
                )
            }
            7 -> {
                val viewModel = first as VerificatorViewModel
                // decision is true only when status equals "confirmed" exactly, and a missing
                // status defaults to the empty string, so it counts as a rejection.
                val decision = JsonObject(second as String).optString("status", "") == "confirmed"

                // The signed payload pairs the decision with the current widget value as a JSON
                // object string.
                val signature = viewModel.generateSignatureUseCase.signData(
                    "{\"confirmed\":$decision,\"meta\":\"${viewModel.mfpWidget.value}\"}"
                )
                // The signature is passed on wrapped in a JSON object string under the key
                // signature.
                viewModel.welneLiaTracer.callFunction("setSignature", "{\"signature\":\"$signature\"}")

                // Telemetry is sent only when a span exists, and the copy, not the span itself, is
                // renamed and given data.
                viewModel.action.span?.let { span ->
                    val event = span.copy()
                    event.setName("otp-verificator-button-tapped")
                    event.setData("User tapped ${if (decision) "Confirm" else "Reject"} button in the verification widget")
                    event.makeHeartbeatEvent()
                }
            }
            8 -> {
                val config = second as DividendsViewModel
                // Replaces the whole state with a fresh value built from the config flag and
                // hasDividends, so both fields are refreshed together.
                config.dividendsState.value =
                    DividendsState(
                        isEnabled = config.config.isEnabled(),
                        hasDividends = config.hasDividends()
                    )
            }
            else -> {
                val viewModel = first as CountryDialogViewModel
                val country = second as Country
                // toSortedSet copies into a new sorted set, so the value assigned below is a
                // different object from the current one.
                val countries = viewModel.selectedCountries.value.toSortedSet()
                // Set semantics make this idempotent: adding a code already present or removing
                // one that is absent leaves the contents unchanged.
                if (flag) countries.add(country.code) else countries.remove(country.code)
                // Assigning the new set replaces the selection in one step; for example, a
                // selection of two codes plus flag true for a third gives all three, in sorted
                // order.
                viewModel.selectedCountries.value = countries
            }
        }
    }
}
