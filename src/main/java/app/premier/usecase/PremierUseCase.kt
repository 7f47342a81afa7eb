package app.premier.usecase

import exd.popups.PopupCommunicationsLoader
import com.miralio.commons.date.api.NowDateFactory

/**
 * Holds a NowDateFactory and a PopupCommunicationsLoader and adds no behaviour.
 */
class PremierUseCase(
    val nowDateFactory: NowDateFactory,
    val repository: PopupCommunicationsLoader
)
