/*
 * Declares an Rx operation that takes a name and string data and emits a File.
 */
package com.miralio.android.pa.domain.interactor.payment

import io.reactivex.Observable
import java.io.File

interface SaveBase64File {
    fun execute(params: Params): Observable<File>
    data class Params(val name: String, val data:String)
}
