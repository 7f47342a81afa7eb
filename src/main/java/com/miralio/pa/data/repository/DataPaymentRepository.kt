/*
 * Changes a demo account balance via BackendApi. Also writes files into the app's files directory,
 * either downloaded via OtherApi or decoded from base64. Both writes go through
 * SentryFileOutputStream, so Sentry records the file I/O.
 */
package com.miralio.pa.data.repository

import android.content.Context
import android.webkit.URLUtil
import com.miralio.android.pa.api.repository.payment.PaymentRepository
import com.miralio.pa.data.datasource.network.api.BackendApi
import com.miralio.pa.data.datasource.network.api.OtherApi
import io.reactivex.Completable
import io.reactivex.Single
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import okhttp3.ResponseBody
import okio.ByteString.Companion.decodeBase64

class DataPaymentRepository @Inject constructor(
    private val context: Context,
    private val backendApi: BackendApi,
    private val otherApi: OtherApi
) : PaymentRepository {

    override fun changeDemoBalance(accountNumber: String, amount: Double): Completable {
        // The response body is discarded, so only success or error reaches the caller.
        return backendApi.changeDemoBalance(accountNumber, BackendApi.ChangeBalanceRequest(amount)).ignoreElement()
    }

    override fun downloadFile(link: String): Single<File> {
        // The file name is guessed from the link, so an existing file with that name is
        // overwritten.
        return otherApi.downloadFile(link)
            .map { resp: ResponseBody ->
                val file = File(getFilesDirectory(), URLUtil.guessFileName(link, null, null))
                SentryFileOutputStream.Factory.create(FileOutputStream(file), file).use { stream ->
                    resp.byteStream().copyTo(stream)
                }
                return@map file
            }
    }

    override fun saveBase64File(name: String, data: String): Single<File> {
        return Single.fromCallable {
            val file = resolveInFilesDirectory(name)
            // If the text is not valid base64, decodeBase64 gives null, nothing is written, and
            // the file is still returned.
            data.decodeBase64()?.let {
                SentryFileOutputStream.Factory.create(FileOutputStream(file), file).use { str -> str.write(it.toByteArray()) }
            }
            file
        }
    }

    private fun resolveInFilesDirectory(name: String): File {
        val dir = getFilesDirectory().canonicalFile
        val file = File(dir, name).canonicalFile
        // Canonical paths resolve "..", so a name like "../x" fails with IllegalArgumentException.
        // The separator suffix also rejects sibling folders that share the prefix.
        require(file.path.startsWith(dir.path + File.separator)) { "File name must resolve inside files dir" }
        return file
    }

    private fun getFilesDirectory(): File = context.filesDir.run {
        check(exists() || mkdirs()) { "Files' dir does not exist" }
        return@run this
    }
}
