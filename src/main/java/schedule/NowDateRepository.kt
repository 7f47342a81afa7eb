/*
 * Holds a NowDateFactory and a PopupCommunicationsLoader together and adds no behavior of its own.
 */
package schedule

import com.miralio.commons.date.api.NowDateFactory
import exd.popups.PopupCommunicationsLoader

class NowDateRepository(
    val nowDateFactory: NowDateFactory,
    val repository: PopupCommunicationsLoader
)
