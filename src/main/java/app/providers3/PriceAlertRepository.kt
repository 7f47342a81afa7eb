package app.providers3

/**
 * A source of an account's price alerts; PriceAlertRepositoryImpl serves them from the tasks
 * backend and PriceAlertRemoteDataSource from the price alert API.
 */
interface PriceAlertRepository
