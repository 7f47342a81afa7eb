/*
 * Holds the latest premier progress for one profile scope in a BehaviorSubject, so late
 * subscribers receive the most recent value.
 */
package com.miralio.android.pa.presentation.premier

import com.miralio.android.pa.api.utils.Optional
import com.miralio.core.di.ProfileScope
import com.miralio.premier.api.domain.models.PremierProgress
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@ProfileScope
class PremierContext @Inject constructor() {

    val premierProgress = BehaviorSubject.create<Optional<PremierProgress>>()

}
