/*
 * Maps an error to a failed reactive source: the input is cast to Throwable, translated by the
 * owner's ErrorMapper, and wrapped in an error source whose type is chosen by kind.
 */
package app.network2

import app.calladapter.ClientVariantRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import app.functional2.Function

class ErrorMappingFunction(
    private val owner: ClientVariantRepository,
    private val kind: Int
) : Function<Any?, Any> {
    override fun apply(input: Any?): Any {
        // An input that is not a Throwable fails this cast.
        val throwable = input as Throwable
        // 0 gives Single, 1 Flowable, 2 Observable, 3 Maybe, and any other value Completable.
        return when (kind) {
            0 -> Single.error<Any>(
                owner.errorMapper.map(throwable)
            )
            1 -> Flowable.error<Any>(
                owner.errorMapper.map(throwable)
            )
            2 -> Observable.error<Any>(
                owner.errorMapper.map(throwable)
            )
            3 -> Maybe.error<Any>(
                owner.errorMapper.map(throwable)
            )
            else -> Completable.error(
                owner.errorMapper.map(throwable)
            )
        }
    }
}
