/*
 * Runs the side effects of the details screen. Each RewardsEffect given to launch goes to one
 * EffectLauncher, which sends it either to a companion loader or to the mark-as-shown use case.
 * Each loader calls one use case inside runCatching and reports back by sending an action to the
 * Store. Failures are logged, and for cashback and reward activity they are also sent to analytics
 * and answered with an empty fallback. The loaders take the handler as a parameter, so
 * ConsumerSuspendLambda can call the cashback and reward activity loaders from outside.
 */
package app.exd.flow

import account.create.CreateAccountErrorHandler
import analytics4.EventSink
import app.analytics6.AnalyticsEvent
import app.benefits.repository.RepositoryHolder
import app.cards.CardStateMapper
import app.dispatch14.MultiRoleHolder
import app.exd.state.GetCachedDetails
import app.exd.state.GetCashbackDetails
import app.exd.state.GetCashbackSection
import app.exd.state.GetCommunications
import app.exd.state.GetDetailsSuccess
import app.exd.state.GetRewardActivity
import app.exd.state.LoadCommunications
import app.exd.state.LoadDetails
import app.exd.state.LoadRewardActivity
import app.exd.state.ProfileClickAction
import app.exd.state.RewardsEffect
import app.exd.state.UpdateCommunications
import app.flow13.CoroutineDispatchers
import app.intents.ActivityIntents
import app.model2.DetailsCashback
import app.model2.EmptyRewardActivity
import app.pages.PageType
import app.push2.NavigationHolder
import com.google.firebase.messaging.x_2
import communication.LoadRequest
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import store.Effect
import store.EffectLauncher
import store.Store

/**
 * Holds the use cases and the analytics sink as private fields, which the companion loaders read
 * through their handler argument.
 */
class ExdDetailsEffectHandler(
    private val dispatchers: CoroutineDispatchers,
    private val getExdDetailsUseCase: MultiRoleHolder,
    private val analytics: EventSink,
    private val getExdDetailsCashbackSectionUseCase: x_2,
    private val getExdDetailsRewardActivityUseCase: NavigationHolder,
    private val getExdDetailsCommunicationsUseCase: CardStateMapper,
    private val setExdDetailsCommunicationsShownUseCase: x_2,
    private val getExdDetailsTransferDataUseCase: RepositoryHolder,
) : Effect<RewardsEffect> {
    companion object {
        private val sharedLazy = lazy(LazyThreadSafetyMode.NONE) {
            AccountSnapshot.snapshot()
        }
        /**
         * Sends exactly one GetCashbackDetails per call: the loaded details on success, or a
         * DetailsCashback with a null summary and empty criteria on any failure.
         */
        suspend fun loadCashbackSection(handler: ExdDetailsEffectHandler, consumer: Store) {
            runCatching {
                val cashbackSectionUseCase = handler.getExdDetailsCashbackSectionUseCase
                // Runs execute on the computation dispatcher taken from the use case's e property.
                withContext(cashbackSectionUseCase.e.computation) {
                    cashbackSectionUseCase.execute()
                }
            }.onSuccess { details ->
                consumer.sendAction(
                    GetCashbackDetails(cashback = details),
                )
            }.onFailure { throwable ->
                ActivityIntents.logger().logException(throwable)
                // A failure is also recorded as an analytics event for the cashback activity page
                // before the fallback is sent.
                handler.analytics.onParams(
                    event = AnalyticsEvent(page = PageType.CashbackActivity),
                )
                consumer.sendAction(
                    GetCashbackDetails(
                        cashback = DetailsCashback(
                            summary = null,
                            summaryCashbackCriteria = emptyList(),
                        ),
                    ),
                )
            }
        }

        /**
         * Passes refresh straight to the use case, and the result's cacheSkipped flag picks which
         * action is sent.
         */
        suspend fun loadDetails(
            handler: ExdDetailsEffectHandler,
            consumer: Store,
            refresh: Boolean,
        ) {
            runCatching {
                coroutineScope {
                    handler.getExdDetailsUseCase.execute(refresh)
                }
            }.onSuccess { details ->
                if (details.cacheSkipped) {
                    // With cacheSkipped true the details go out as GetDetailsSuccess, and with
                    // false as GetCachedDetails.
                    consumer.sendAction(GetDetailsSuccess(details))
                } else {
                    consumer.sendAction(GetCachedDetails(details))
                }
            }.onFailure { throwable ->
                ActivityIntents.logger().logException(throwable)
                // On failure no details action is sent; after logging, the store receives
                // ProfileClickAction instead.
                consumer.sendAction(ProfileClickAction)
            }
        }

        /**
         * Private, so it is reached only through the LoadCommunications branch; a failure is only
         * logged, and no action is sent.
         */
        private suspend fun loadCommunications(
            handler: ExdDetailsEffectHandler,
            consumer: Store,
            onThread: LoadRequest,
        ) {
            runCatching {
                coroutineScope {
                    handler.getExdDetailsCommunicationsUseCase.getQueue(onThread)
                }
            }.onSuccess { queue -> consumer.sendAction(GetCommunications(queue)) }
                .onFailure { throwable -> ActivityIntents.logger().logException(throwable) }
        }

        suspend fun loadRewardActivity(handler: ExdDetailsEffectHandler, consumer: Store) {
            runCatching {
                // If the use case has not returned within 10 seconds, withTimeout throws
                // TimeoutCancellationException. runCatching catches it, so the store gets
                // EmptyRewardActivity just as for any other failure.
                withTimeout(10.seconds) {
                    handler.getExdDetailsRewardActivityUseCase.getRewardActivity()
                }
            }.onSuccess { activity ->
                consumer.sendAction(GetRewardActivity(rewardActivity = activity))
            }.onFailure { throwable ->
                ActivityIntents.logger().logException(throwable)
                handler.analytics.onParams(
                    event = AnalyticsEvent(page = PageType.RewardActivity),
                )
                consumer.sendAction(
                    GetRewardActivity(rewardActivity = EmptyRewardActivity),
                )
            }
        }
    }

    /**
     * Built once per handler. Its context joins a SupervisorJob, so one failing child does not
     * cancel the others, with a CreateAccountErrorHandler around the logger and the computation
     * dispatcher. Of the five branches, only UpdateCommunications calls a use case without
     * runCatching, so its exceptions are not logged here.
     */
    private val effectHandler = EffectLauncher(
        context = SupervisorJob() + ActivityIntents.logger()
            .let(::CreateAccountErrorHandler) + dispatchers.computation,
        handler = EffectLauncher.handler { rewardsEffect: RewardsEffect, consumer: Store ->
            when (rewardsEffect) {
                is LoadDetails -> loadDetails(
                    handler = this,
                    consumer = consumer,
                    refresh = rewardsEffect.refresh
                )

                is UpdateCommunications -> setExdDetailsCommunicationsShownUseCase.markCommunicationAsShown(
                    rewardsEffect.onThread,
                )

                is LoadCommunications -> loadCommunications(
                    handler = this,
                    consumer = consumer,
                    onThread = rewardsEffect.onThread,
                )

                is GetCashbackSection -> loadCashbackSection(this, consumer)
                is LoadRewardActivity -> loadRewardActivity(handler = this, consumer = consumer)
            }
        },
    )

    /**
     * Close delegates only to the launcher; the use cases are not closed here.
     */
    override fun close() {
        effectHandler.close()
    }

    /**
     * Every effect goes through the single launcher, so it runs with that launcher's context and
     * branch mapping.
     */
    override fun launch(effect: RewardsEffect, consumer: Store) {
        effectHandler.launch(effect, consumer)
    }
}
