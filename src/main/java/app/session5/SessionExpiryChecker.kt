package app.session5

import app.callbacks.LoginRepository
import com.miralio.commons.date.api.NowDateFactory
import app.session4.LoginRepositoryImpl
import java.util.Date

/**
 * Проверяет, истекла ли сессия после ухода приложения в бэкграунд.
 */
class SessionExpiryChecker(
  val nowDateFactory: NowDateFactory,
  val loginRepository: LoginRepository
) {
  /**
   * true, если с момента ухода в бэкграунд прошло больше времени, чем длительность пропуска пасскода
   * false, если момент ухода в бэкграунд не сохранен или время еще не вышло
   */
  fun isSessionExpired(): Boolean {
    // The repository must be a LoginRepositoryImpl, or this cast throws ClassCastException.
    val loginRepository = (loginRepository as LoginRepositoryImpl)
    // A missing or zero stored value means no leave date was saved, so the result is false.
    return loginRepository.currentUserStorage
      .getLong("last_leave_to_background_date", 0L)
      .takeIf { it > 0 }
      ?.let { Date(it) }
      ?.let { lastLeaveToBackgroundDate ->
        val skipPasscodeDuration = loginRepository.getSkipPasscodeDuration()
        // Example: left at 1,000,000 ms with a 5-minute skip gives 1,300,000 ms.
        val lastLeaveToBackgroundDatePlusSkipPasscodeDuration = Date(lastLeaveToBackgroundDate.time + skipPasscodeDuration.inWholeMilliseconds)
        // Compares against the system clock. Exactly reaching the deadline is not expired yet.
        lastLeaveToBackgroundDatePlusSkipPasscodeDuration.before(Date())
      } ?: false
  }
}
