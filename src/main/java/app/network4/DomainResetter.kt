package app.network4

import app.data.request.GeneratedDomainsStore
import app.domain.Domain
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Краткое описание класса.
 * Функция: Объект сбрасывает запомненный рабочий домен и заново получает текущий.
 * Параметры:
 * domainRepository: Хранилище доменов - хранит запомненный домен.
 * getCurrentDomainUseCase: Сценарий получения текущего домена - возвращает рабочий домен.
 * mutex: Защита от одновременного запуска - не дает двум вызовам сбросить домен одновременно.
 * Результат: Объект при вызове resolveDomain возвращает заново полученный домен.
 */
class DomainResetter(
    val domainRepository: GeneratedDomainsStore,
    val getCurrentDomainUseCase: GetCurrentDomainUseCase,
) {

    /**
     * Краткое описание поля.
     * Функция: Защита от гонки - запрещает параллельный сброс домена.
     * Результат: Мьютекс пропускает в блок только один вызов, остальные ждут.
     */
    val mutex = Mutex()

    /**
     * Краткое описание метода.
     * Функция: Сбрасывает домен под защитой мьютекса и получает текущий.
     * Параметры: отсутствуют - сброс и получение выполняются в общей заблокированной секции.
     * Результат: Метод возвращает заново полученный домен.
     * Если: Метод вызван одновременно дважды - второй вызов дождется завершения первого.
     */
    suspend fun resolveDomain(): Domain = mutex.withLock {
        // The reset and the lookup both run while the lock is held. A concurrent caller waits,
        // then performs its own full reset rather than observing the cleared key mid-way.
        resetAndFetchDomain()
    }

    /**
     * Краткое описание метода.
     * Функция: Удаляет сохраненный домен и сразу получает текущий.
     * Параметры: отсутствуют - использует хранилище и сценарий получения домена из конструктора.
     * Результат: Метод возвращает заново полученный домен.
     */
    suspend fun resetAndFetchDomain(): Domain {
        // Clearing this stored key first means the lookup on the next line cannot read back the
        // previously remembered domain under it.
        domainRepository.preferences.putString("com.miralio.commons.network.currentDomain", null)
        // Any failure from the lookup propagates after the key is already cleared, so the
        // remembered domain stays gone.
        return getCurrentDomainUseCase.getCurrentDomain()
    }
}
