/*
 * Declares Rx operations: Single<File> for downloading a link or saving Base64 data, and
 * Completable for changing a demo balance.
 */
package com.miralio.android.pa.api.repository.payment

import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface PaymentRepository {

    fun downloadFile(link: String): Single<File>

    fun changeDemoBalance(accountNumber: String, amount: Double): Completable

    fun saveBase64File(name: String, data: String): Single<File>

}
