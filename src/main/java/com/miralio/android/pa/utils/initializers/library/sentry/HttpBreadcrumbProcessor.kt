/*
 * When a breadcrumb's hint carries an OkHttp response under "okHttp:response", copies its
 * X-Request-Id header into the breadcrumb data as request_id. This happens only for unsuccessful
 * responses, meaning codes outside 200–299.
 */
package com.miralio.android.pa.utils.initializers.library.sentry

import io.sentry.Breadcrumb
import io.sentry.Hint
import okhttp3.Response

class HttpBreadcrumbProcessor : BreadcrumbProcessor {

    override fun beforeSend(breadcrumb: Breadcrumb, hint: Hint) {
        val response: Response? = hint.getAs("okHttp:response", Response::class.java)

        response?.takeIf { !it.isSuccessful }?.apply {
            header("X-Request-Id")?.let {
                breadcrumb.setData("request_id", it)
            }
        }
    }
}
