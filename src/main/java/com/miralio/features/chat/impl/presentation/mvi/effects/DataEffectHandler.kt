/*
 * Runs chat data effects against the repository, clipboard and timer, and turns their results into
 * actions. One default handler is built from a coroutine context and a lambda that picks a branch
 * by effect type. The context combines a SupervisorJob, a logger exception handler and the IO
 * dispatcher. handle and close only delegate to that handler. Streaming effects send each item
 * back through the consumer as it arrives.
 */
package com.miralio.features.chat.impl.presentation.mvi.effects

import com.miralio.clipboard.api.Clipboard
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.commons.mvi.ActionConsumer
import com.miralio.commons.mvi.EffectHandler
import com.miralio.commons.mvi.EffectHandlers
import com.miralio.features.chat.impl.domain.repositories.ChatRepository
import com.miralio.features.chat.impl.domain.timer.Timer
import com.miralio.features.chat.impl.presentation.mvi.Action
import javax.inject.Inject
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.onCompletion

internal class DataEffectHandler @Inject constructor(
  private val dispatchers: CoroutineDispatchers,
  private val repository: ChatRepository,
  private val clipboard: Clipboard,
  private val timer: Timer
) : EffectHandler<Action, Effect> {

  /**
   * Under a SupervisorJob, a failed child coroutine does not cancel the job or its other children,
   * and uncaught failures go to the exception handler.
   */
  private val effectHandler = EffectHandlers.default<Action, Effect>(
    SupervisorJob()
      .plus(Logger.get("Chat.DataEffectHandler").createExceptionHandler())
      .plus(dispatchers.io),
    { effect, consumer ->
      // Only data effects are handled here; everything else is ignored
      if (effect !is DataEffect) return@default
      when (effect) {
        DataEffect.Initialise -> {
          // collect suspends until the flow from launchChat completes, and passes on every event
          // in order as Action.NewEvent.
          repository.launchChat().collect { consumer.consume(Action.NewEvent(it)) }
        }
        is DataEffect.RestartChat -> {
          repository.restartChat(effect.chatId)
        }
        is DataEffect.RequestFeedback -> {
          repository.requestFeedback(effect.chatId)
        }
        is DataEffect.SendMessage -> {
          repository.sendMessage(effect.id, effect.chatId, effect.text, effect.isAction)
        }
        is DataEffect.SendAttachment -> {
          // Each emitted value becomes Start. When the flow ends, a null cause gives Done, and any
          // throwable, cancellation included, gives Fail.
          repository.sendAttachment(effect.id, effect.chatId, effect.uri)
            .onCompletion { t ->
              when (t) {
                null -> consumer.consume(Action.SendAttachment.Done)
                else -> consumer.consume(Action.SendAttachment.Fail(t))
              }
            }
            .collect {
              consumer.consume(Action.SendAttachment.Start(it))
            }
        }
        is DataEffect.SubmitFeedback -> {
          repository.sendFeedback(effect.rating, effect.survey, effect.chatId)
        }
        is DataEffect.ReadMessage -> {
          repository.readMessage(effect.messageId, effect.chatId)
        }
        is DataEffect.CopyMessageText -> {
          clipboard.save("Chat message", effect.text)
        }
        is DataEffect.ScheduleFeedbackExpiration -> {
          // runCatching swallows any throwable from schedule, so ExpireFeedback is sent only when
          // schedule returns normally.
          runCatching { timer.schedule(effect.date) }
            .onSuccess {
              consumer.consume(Action.ExpireFeedback)
            }
        }
        is DataEffect.CancelFeedbackExpiration -> {
          timer.cancel()
        }
        else -> Unit
      }
    }
  )

  override fun handle(effect: Effect, consumer: ActionConsumer<in Action>) =
    effectHandler.handle(effect, consumer)

  /**
   * close() is passed on to the inner handler built above.
   */
  override fun close() = effectHandler.close()
}
