package app.config5

import background.list.BackgroundCorners
import com.google.android.material.card.MaterialCardView
import com.miralio.core.widget.recycler.optional.renderCorners

fun BackgroundCorners.applyCardCorners(card: MaterialCardView) = corners.renderCorners(card)
