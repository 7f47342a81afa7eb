package app.network4

import app.io.CacheIOException
import network.PingInternetChecker
import java.io.IOException
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Краткое описание класса.
 * Функция: Объект решает, считать ли ошибку сети «недоступностью».
 * Параметры:
 * internetDetector: Детектор доступности интернета - проверяет, есть ли связь.
 * Результат: Объект при вызове isUnreachableError возвращает true для нужных типов ошибок.
 */
class NetworkErrorChecker(
    val internetDetector: PingInternetChecker,
) {

    /**
     * Краткое описание метода.
     * Функция: Определяет, относится ли ошибка к недоступности.
     * Параметры:
     * error: Ошибка ввода-вывода - ошибка сети, которую нужно классифицировать.
     * Результат: Метод возвращает true, если это отмена запроса, ошибка кэша,
     * ошибка сертификата или нет доступа к интернету, иначе false.
     */
    suspend fun isUnreachableError(error: IOException): Boolean = error.isCanceledError() ||
        error is CacheIOException ||
        error is SSLPeerUnverifiedException ||
        !internetDetector.check()

    /**
     * Краткое описание метода.
     * Функция: Проверяет, является ли ошибка ошибкой отмены запроса.
     * Параметры: отсутствуют - проверяет текущий объект исключения.
     * Результат: Метод возвращает true, если ошибка отмена запроса, иначе false.
     * Если: Ошибка с сообщением «Canceled» - распознается как отмена запроса.
     * Если: Ошибка с причиной отмена - тоже распознается рекурсивно.
     * Если: Обычная ошибка сервера - результатом будет false.
     */
    tailrec fun IOException.isCanceledError(): Boolean {
        // A cause that is not an IOException becomes null here, which stops the recursion.
        val cause: IOException? = cause as? IOException
        // Walks the cause chain while each cause is an IOException; a cause of another type, or
        // none, ends the walk. The message must equal "Canceled" exactly, including case.
        return message == "Canceled" || (cause != null && cause.isCanceledError())
    }
}
