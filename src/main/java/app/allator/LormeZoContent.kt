/*
 * A composable lambda object whose kind selects one of two bodies. Kind 0 wraps a kind-1 instance
 * in ThemeWrapper.ThemedContent. Kind 1 gets LormeZoViewModel from the fragment's factory,
 * collects its state with lifecycle awareness and renders UiSupport.LogOutScreen with back,
 * log-out and cancel callbacks. The Composer and the change mask arrive as untyped arguments, and
 * both bodies skip to the group end when shouldExecute returns false.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.allator

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.config5.UiSupport
import app.designsystem.ThemeWrapper
import app.dispatch.OpenTrustStoreActionFactory
import app.sessionsmodel.LogOutState
import com.miralio.features.settings.allator.impl.presentation.main.view.LormeZoFragment
import lormezo.LormeZoViewModel
import androidx.compose.runtime.Composer
import app.mapping2.g_2

class LormeZoContent(
	val fragment: LormeZoFragment,
	val kind: Int,
) : Function2<Any?, Any?, Any?> {

	override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
		when (kind) {
			0 -> {
				val composer = composerArg as Composer
				val changed = changedArg as Int
				// For example, changed = 2 gives 2 and 3 = 2, so parametersChanged is false;
				// changed = 0 or 1 makes it true.
				val parametersChanged: Boolean = changed and 3 != 2
				val flags: Int = changed and 1
				val composerImpl = composer as Composer
				// When O returns false, the body is skipped and skipToGroupEnd() is called instead.
				if (composerImpl.shouldExecute(parametersChanged, flags)) {
					ThemeWrapper.ThemedContent(
						false,
						g_2.d(
							-2026302038,
							LormeZoContent(fragment, 1),
							composerImpl
						),
						composerImpl,
						48,
						1
					)
				} else {
					composerImpl.skipToGroupEnd()
					com.miralio.android.pa.R()
				}
				return Unit
			}

			else -> {
				val composer = composerArg as Composer
				val changed = changedArg as Int
				val parametersChanged: Boolean = changed and 3 != 2
				val flags: Int = changed and 1
				val composerImpl = composer as Composer
				if (composerImpl.shouldExecute(parametersChanged, flags)) {
					val viewModelFactory = fragment.viewModelFactory
					// Composing this outside a ViewModelStoreOwner fails with
					// IllegalStateException instead of creating an unowned view model.
					val current = LocalViewModelStoreOwner.getCurrent(composerImpl, 6)
						?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
					// Owners that supply default creation extras pass them to the factory; any
					// other owner gets CreationExtras.Empty.
					val extras = if (current is HasDefaultViewModelProviderFactory) {
						current.defaultViewModelCreationExtras
					} else {
						CreationExtras.Empty
					}
					// The view model is scoped to the current owner, so recompositions receive the
					// same instance while that owner lives.
					val sessionsViewModel = viewModel(
						LormeZoViewModel::class, current,
						null, viewModelFactory, extras, composerImpl, 4096, 0
					)
					// Reading state.value below makes this body recompose whenever the view model
					// emits a new LogOutState.
					val state = sessionsViewModel.state.collectAsStateWithLifecycle(
						null, null, null, composerImpl, 0, 7
					)

					// Each callback is rebuilt only when the view model changes or its slot is
					// still empty (the Composer.Empty marker). Otherwise the stored instance is reused, so
					// LogOutScreen receives stable lambdas.
					val backChanged = composerImpl.changedInstance(sessionsViewModel)
					var rememberedBack: Any? = composerImpl.rememberedValue()
					val companion = Composer.Empty
					if (backChanged || rememberedBack == companion) {
						// Built from the view model and the name onBackClicked; the log-out and
						// cancel callbacks below follow the same pattern.
						val openTrustStoreActionFactory = OpenTrustStoreActionFactory(
							0, sessionsViewModel,
							LormeZoViewModel::class.java, "onBackClicked", "onBackClicked()V", 0, 23
						)
						composerImpl.updateRememberedValue(openTrustStoreActionFactory)
						rememberedBack = openTrustStoreActionFactory
					}
					val function0: Function0<Unit> = rememberedBack as Function0<Unit>
					// The three changedInstance and rememberedValue pairs must keep this order,
					// because each read takes the next stored slot; reordering them would give a
					// callback another one's instance.
					val logOutChanged = composerImpl.changedInstance(sessionsViewModel)
					var rememberedLogOut: Any? = composerImpl.rememberedValue()
					if (logOutChanged || rememberedLogOut == companion) {
						val paymentsEmptyStateActionFactory = OpenTrustStoreActionFactory(
							0, sessionsViewModel,
							LormeZoViewModel::class.java, "onLogOutClicked", "onLogOutClicked()V", 0, 24
						)
						composerImpl.updateRememberedValue(paymentsEmptyStateActionFactory)
						rememberedLogOut = paymentsEmptyStateActionFactory
					}
					val function02: Function0<Unit> = rememberedLogOut as Function0<Unit>
					val value: LogOutState = state.value
					val cancelChanged = composerImpl.changedInstance(sessionsViewModel)
					var rememberedCancel: Any? = composerImpl.rememberedValue()
					if (cancelChanged || rememberedCancel == companion) {
						val paymentsEmptyStateActionFactory2 =
							OpenTrustStoreActionFactory(
								0, sessionsViewModel,
								LormeZoViewModel::class.java,
								"onCancelClicked",
								"onCancelClicked()V", 0, 25
							)
						composerImpl.updateRememberedValue(paymentsEmptyStateActionFactory2)
						rememberedCancel = paymentsEmptyStateActionFactory2
					}
					UiSupport.LogOutScreen(
						value,
						function0,
						function02,
						rememberedCancel as Function0<Unit>,
						composerImpl, 0
					)
				} else {
					composerImpl.skipToGroupEnd()
					com.miralio.android.pa.R()
				}
				return Unit
			}
		}
	}
}
