/*
 * Calls the fetcher with forceRefresh and returns just the details of its result.
 */
package app.exd.di

import app.premier.data.PremierUserStatusFetcher

class ExdDetailsLoader(private val getExdDetailsUseCase: PremierUserStatusFetcher) {
    suspend operator fun invoke(forceRefresh: Boolean) = getExdDetailsUseCase(forceRefresh).details
}
