/*
 * Declares an Rx operation that takes a link and emits a File.
 */
package com.miralio.android.pa.domain.interactor.payment

import io.reactivex.Observable
import java.io.File

interface DownloadFile {
    fun execute(params: Params): Observable<File>
    data class Params(val link:String)
}
