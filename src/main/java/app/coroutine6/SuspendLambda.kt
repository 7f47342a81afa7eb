/*
 * Two inline suspend extensions on c_2 cast its e or f field to a loader or fetcher and return
 * that call's result, fetching the user without refresh.
 */
package app.coroutine6

import app.exd2.ExdItemsLoader
import app.premier.data.PremierUserStatusFetcher
import io.sentry.internal.debugmeta.c_2

suspend inline fun c_2.loadPrimaryItems(): Any? {
    val data = e as ExdItemsLoader

    return data.loadItems()
}

suspend inline fun c_2.fetchSecondaryUser(): Any? {
    val fetcher = f as PremierUserStatusFetcher

    return fetcher.fetchUser(refresh = false)
}
