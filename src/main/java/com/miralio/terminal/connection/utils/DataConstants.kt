package com.miralio.terminal.connection.utils

/**
 * Result codes are listed by name, not by value. For example, 10027 is declared before 10026, so
 * do not rely on declaration order.
 */
object DataConstants {

    /**
     * Calculation modes skip 1 and 3. Only these four values have constants here.
     */
    const val CALCULATION_MODE_FOREX = 0

    const val CALCULATION_MODE_CFD = 2

    const val CALCULATION_MODE_CFD_LEVERAGE = 4

    const val CALCULATION_MODE_FOREX_NO_LEVERAGE = 5

    /**
     * Результат отображенных котировок
     */
    const val MT_RET_OK = 0

    /**
     * Результат неопределенный
     */
    const val MT_RET_OK_NONE = 1

    /**
     * Запрос подтвержден для рассмотрения
     */
    const val MT_RET_REQUEST_ACCEPTED = 10002

    /**
     * Автоторговля для клиентского терминала запрещена
     */
    const val MT_RET_REQUEST_AT_DISABLED_CLIENT = 10027

    /**
     * Автоторговля заблокирована на стороне сервера
     */
    const val MT_RET_REQUEST_AT_DISABLED_SERVER = 10026

    /**
     * Запрос отменен трейдером
     */
    const val MT_RET_REQUEST_CANCEL = 10007

    /**
     * На счете уже есть позиция по тому же символу. Позиция может быть закрыта только по встречному запросу.
     */
    const val MT_RET_REQUEST_CLOSE_ORDER_EXIST = 10039

    /**
     * Клиентский терминал не подключен к торговому серверу
     */
    const val MT_RET_REQUEST_CONNECTION = 10031

    /**
     * Заявка выполнена
     */
    const val MT_RET_REQUEST_DONE = 10009

    /**
     * Заявка выполнена частично
     */
    const val MT_RET_REQUEST_DONE_PARTIAL = 10010

    /**
     * Ошибка обработки запроса
     */
    const val MT_RET_REQUEST_ERROR = 10011

    /**
     * Торговое действие пропущено из-за скачка метки времени на сервере
     */
    const val MT_RET_REQUEST_EXECUTION_SKIPPED = 10037

    /**
     * Торговый запрос отклонен из-за заморозки цены
     */
    const val MT_RET_REQUEST_FROZEN = 10029

    /**
     * Неправильная сумма
     */
    const val MT_RET_REQUEST_INVALID = 10013

    /**
     * Неверная сумма при закрытии позиции
     */
    const val MT_RET_REQUEST_INVALID_CLOSE_VOLUME = 10038

    /**
     * Неправильная дата истечения срока действия
     */
    const val MT_RET_REQUEST_INVALID_EXP = 10022

    /**
     * Недопустимая заявка для заморозки уровня
     */
    const val MT_RET_REQUEST_INVALID_FILL = 10030

    /**
     * Недопустимая заявка
     */
    const val MT_RET_REQUEST_INVALID_ORDER = 10035

    /**
     * Неправильная цена
     */
    const val MT_RET_REQUEST_INVALID_PRICE = 10015

    /**
     * Неправильные стопы
     */
    const val MT_RET_REQUEST_INVALID_STOPS = 10016

    /**
     * Неправильный объем в запросе
     */
    const val MT_RET_REQUEST_INVALID_VOLUME = 10014

    /**
     * Достигнут лимит на количество отложенных ордеров
     */
    const val MT_RET_REQUEST_LIMIT_ORDERS = 10033

    /**
     * Достигнут лимит на отложенные ордера и рыночные позиции для данного символа
     */
    const val MT_RET_REQUEST_LIMIT_VOLUME = 10034

    /**
     * Счет заблокирован для проведения операций
     */
    const val MT_RET_REQUEST_LOCKED = 10028

    /**
     * Торговля запрещена, рынок закрыт
     */
    const val MT_RET_REQUEST_MARKET_CLOSED = 10018

    /**
     * В запросе нет изменений
     */
    const val MT_RET_REQUEST_NO_CHANGES = 10025

    /**
     * Нет достаточных денежных средств для выполнения запроса
     */
    const val MT_RET_REQUEST_NO_MONEY = 10019

    /**
     * Торговля разрешена только на реальных счетах
     */
    const val MT_RET_REQUEST_ONLY_REAL = 10032

    /**
     * Конструктор ордера сообщил об ошибке
     */
    const val MT_RET_REQUEST_OPEN_ORDER_ERROR = 10044

    /**
     * Во время подготовки заявки произошли изменения заявки или позиций
     */
    const val MT_RET_REQUEST_ORDER_CHANGED = 10023

    /**
     *  Заявка размещена
     */
    const val MT_RET_REQUEST_PLACED = 10008

    /**
     * Позиция уже закрыта
     */
    const val MT_RET_REQUEST_POSITION_CLOSED = 10036

    /**
     * Запрос котировок
     */
    const val MT_RET_REQUEST_PRICES = 10005

    /**
     * Цены изменились
     */
    const val MT_RET_REQUEST_PRICE_CHANGED = 10020

    /**
     * Нет цен
     */
    const val MT_RET_REQUEST_PRICE_OFF = 10021

    /**
     * Запрос обрабатывается
     */
    const val MT_RET_REQUEST_PROCESS = 10003

    /**
     * Запрос отклонен
     */
    const val MT_RET_REQUEST_REJECT = 10006

    /**
     * Переквотирование
     */
    const val MT_RET_REQUEST_REQUOTE = 10004

    /**
     * Таймаут обработки запроса
     */
    const val MT_RET_REQUEST_TIMEOUT = 10012

    /**
     * Слишком часто отправляются запросы торговым функциям из одного эксперта или скрипта
     */
    const val MT_RET_REQUEST_TOO_MANY = 10024

    /**
     * Торговля запрещена
     */
    const val MT_RET_REQUEST_TRADE_DISABLED = 10017

}
