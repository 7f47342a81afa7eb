/*
 * Fetches the signed-in user's profile and swap-free status from the backend API on the IO
 * dispatcher, turning the Rx results into suspend results. The profile response is mapped together
 * with the email held by the login manager. The swap-free response is mapped inside a Maybe so
 * that a null mapping yields a null result.
 */
package com.miralio.pa.data.repository

import com.miralio.android.pa.api.exception.UnexpectedException
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.model.SwapFreeStatus
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.api.repository.kyc.ProfileRepository
import com.miralio.pa.data.datasource.network.api.BackendApi
import com.miralio.pa.data.mapper.NetworkDataMapper
import io.reactivex.Maybe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.withContext
import javax.inject.Inject

class DataProfileRepository @Inject constructor(
    private val loginManager: LoginManager,
    private val api: BackendApi
) : ProfileRepository {
    override suspend fun getProfile(skipCache: Boolean): Profile {
        return withContext(Dispatchers.IO) {
            // When skipCache is true the request carries the SKIP policy; otherwise null is passed
            // and the API's default cache handling applies.
            return@withContext api.getUserInfo(if (skipCache) BackendApi.CachePolicy.SKIP else null)
                .map { response ->
                    return@map NetworkDataMapper.map(
                        from = response,
                        email = loginManager.userEmail!!
                    )
                }
                .retry(3) { throwable ->
                    return@retry throwable is UnexpectedException
                }
                .await()
        }
    }

    override suspend fun getSwapFreeStatus(): SwapFreeStatus? {
        return withContext(Dispatchers.IO) {
            api.getSwapFreeStatus()
                .flatMapMaybe { response ->
                    return@flatMapMaybe Maybe.fromCallable {
                        // A null mapping result completes the Maybe empty, and awaitSingleOrNull
                        // then returns null.
                        return@fromCallable NetworkDataMapper.map(
                            from = response
                        )
                    }
                }
                .awaitSingleOrNull()
        }
    }

}
