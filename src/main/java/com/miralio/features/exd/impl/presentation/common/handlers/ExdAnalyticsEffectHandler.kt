/*
 * Turns the analytics effects emitted by the feature's MVI flow into events sent through
 * AppAnalytics. Each call to handle is forwarded to a delegate built with the shared default
 * effect-handler helper, which is given its own coroutine context and a mapping lambda. Close is
 * passed on to the same delegate. The lambda only sends events and never passes actions to the
 * consumer.
 */
package com.miralio.features.exd.impl.presentation.common.handlers

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.commons.mvi.ActionConsumer
import com.miralio.commons.mvi.EffectHandler
import com.miralio.commons.mvi.EffectHandlers
import com.miralio.features.exd.api.analytics.ExdErrorEvent
import com.miralio.features.exd.impl.analytics.details.ExdInfoClicked
import com.miralio.features.exd.impl.analytics.details.ExdIntroScreenShown
import com.miralio.features.exd.impl.analytics.details.ExdProgramInfoClicked
import com.miralio.features.exd.impl.analytics.details.ExdTransactionHistoryClicked
import com.miralio.features.exd.impl.analytics.details.ExdTransferClicked
import com.miralio.features.exd.impl.analytics.details.ExdTransferInformationClosed
import com.miralio.features.exd.impl.analytics.details.ExdTransferInformationShown
import com.miralio.features.exd.impl.analytics.details.ExdUnknownProgramShown
import com.miralio.features.exd.impl.presentation.common.models.ExdAction
import com.miralio.features.exd.impl.presentation.common.models.ExdEffect
import kotlinx.coroutines.SupervisorJob
import javax.inject.Inject

internal class ExdAnalyticsEffectHandler @Inject constructor(
	private val dispatchers: CoroutineDispatchers,
	private val analytics: AppAnalytics
) : EffectHandler<ExdAction, ExdEffect> {

	/**
	 * The supervisor job keeps one failing child in this context from cancelling the handling of
	 * later effects. The logger's exception handler records such failures. The default dispatcher
	 * keeps sending off the main thread.
	 */
	private val effectHandler = EffectHandlers.default<ExdAction, ExdEffect>(
		context = SupervisorJob() +
				Logger["Exd.AnalyticsEffectHandler"].createExceptionHandler() +
				dispatchers.default
	) { effect, _ ->
		// Only analytics effects are handled here; others are ignored
		when (effect) {
			is ExdEffect.AnalyticsEffect -> {
				// This local helper is visible only inside this branch and forwards to sendEvent
				// with a named argument.
				fun AppAnalytics.logEvent(event: Event) {
					sendEvent(event = event)
				}

				when (effect) {
					is ExdEffect.AnalyticsEffect.Error -> analytics.logEvent(ExdErrorEvent(effect.type))
					ExdEffect.AnalyticsEffect.OpenProgram -> analytics.logEvent(ExdProgramInfoClicked)
					ExdEffect.AnalyticsEffect.OpenAbout -> analytics.logEvent(ExdInfoClicked)
					ExdEffect.AnalyticsEffect.OpenWelcome -> analytics.logEvent(ExdIntroScreenShown)
					is ExdEffect.AnalyticsEffect.OpenTransactions -> {
						// The effect's category becomes the event's type field.
						analytics.logEvent(ExdTransactionHistoryClicked(type = effect.category))
					}

					is ExdEffect.AnalyticsEffect.OpenTransfer -> {
						// Reports the effect's available balance as the event's balance field.
						analytics.logEvent(ExdTransferClicked(balance = effect.availableBalance))
					}

					ExdEffect.AnalyticsEffect.TransferInformationShown -> {
						analytics.logEvent(ExdTransferInformationShown)
					}

					ExdEffect.AnalyticsEffect.CloseTransferInformation -> {
						analytics.logEvent(ExdTransferInformationClosed)
					}

					ExdEffect.AnalyticsEffect.UnknownProgramInformationShown -> {
						analytics.logEvent(ExdUnknownProgramShown)
					}
				}
			}
		}
	}

	override fun handle(effect: ExdEffect, consumer: ActionConsumer<in ExdAction>) {
		effectHandler.handle(effect, consumer)
	}

	/**
	 * Releases the delegate that owns the coroutine context created above.
	 */
	override fun close() {
		effectHandler.close()
	}
}
