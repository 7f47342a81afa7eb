/*
 * Fetches connection URLs for an account. It reads the current gateway value from the profile
 * manager and sends its id with the account number and cid to the URLs API.
 */
package app.flow25

import account4.AccountModel
import app.common.events.ProfileManager
import app.resume.UrlsApi
import connection.ConnectionUrls

class ProfileRemoteSource(
    private val cid: String,
    private val api: UrlsApi,
        private val profileManager: ProfileManager
) : Fetcher {

    override suspend fun fetchPage(restrId: String, account: AccountModel): ConnectionUrls {

        val c0 = profileManager.collectGatewayValue()

        // The API response is copied field by field into a ConnectionUrls holding the websocket
        // and API URLs.
        val r = api.fetchUrls(UrlsApi.UrlsRequest(account.number.toLong(), c0.id, cid))

        return (ConnectionUrls(wsUrl= r.wsUrl, apiUrl = r.apiUrl))
    }
}
