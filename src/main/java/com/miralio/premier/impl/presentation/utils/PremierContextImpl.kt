/*
 * Holds the latest premier progress for the profile scope in a BehaviorSubject, so callers can
 * read it synchronously or collect it as a Flow after save pushes a new Optional.
 */
package com.miralio.premier.impl.presentation.utils

import com.miralio.android.pa.api.utils.Optional
import com.miralio.core.di.ProfileScope
import com.miralio.premier.api.PremierContext
import com.miralio.premier.api.domain.models.PremierProgress
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

@ProfileScope
internal class PremierContextImpl @Inject constructor() : PremierContext {

    /**
     * Starts with no value, so until the first save getValueOrNull gives null, isPresent gives
     * false and the flow emits nothing.
     */
    private val subject = BehaviorSubject.create<Optional<PremierProgress>>()

    /**
     * Each new collector first receives the most recent saved Optional, then every later save.
     */
    override fun flow(): Flow<Optional<PremierProgress>> = subject.asFlow()

    override fun getValueOrNull(): PremierProgress? = subject.getValue()
        ?.orNull()

    override fun isPresent(): Boolean = subject.getValue()?.isPresent == true

    override fun save(premierProgress: Optional<PremierProgress>) {
        subject.onNext(premierProgress)
    }
}
