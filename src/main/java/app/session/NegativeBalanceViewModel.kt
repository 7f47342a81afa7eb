package app.session

import analytics4.EventSink
import app.base3.LifecycleDisposables
import app.session2.SessionStore
import app.flow13.CoroutineDispatchers
import io.sentry.internal.debugmeta.c_2
import valriro.video2.MarkVideoShown
import valriro.video2.ShouldShowVideo

/**
 * VM отрицательного баланса
 *
 * @property experimentManager провайдер эксперементов
 * @property router роутер для навигации между скринами
 * @property dispatchers диспатчеры
 * @property getVideo UseCase для получения видео
 * @property setVideoIntroShown UseCase для установки, что видосик про отриц баланс посмотрен
 * @property analytics аналитические ивенты
 */
class NegativeBalanceViewModel(
    val experimentManager: SessionStore,
    val router: c_2,
    val dispatchers: CoroutineDispatchers,
    val getVideo: ShouldShowVideo,
    val setVideoIntroShown: MarkVideoShown,
    val analytics: EventSink,
) : LifecycleDisposables()
