/*
 * Turns an account into badge views. Both public methods ask AccountTypesBadgeFactory for badge
 * models and differ only in the boolean they pass as the third argument. addBadges then clears the
 * container and inflates, adds and styles one BadgeView per model, in list order. @Reusable lets
 * Dagger share an instance, and the class holds no state beyond the factory.
 */
package com.miralio.accounttypes.impl

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.miralio.accounttypes.AccountTypesBadgeInflater
import com.miralio.accounttypes.impl.factory.AccountTypeBadgeModel
import com.miralio.accounttypes.impl.factory.AccountTypesBadgeFactory
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.setMargins
import com.miralio.android.uikit.widgets.badge.BadgeShape
import com.miralio.android.uikit.widgets.badge.BadgeView
import com.miralio.features.account.types.impl.databinding.ItemAccountMoreAccountTypeBinding
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class AccountTypesBadgeInflaterImpl @Inject constructor(
    private val accountTypesBadgeFactory: AccountTypesBadgeFactory
) : AccountTypesBadgeInflater {

    override fun inflate(
        account: AccountModel,
        linearLayout: LinearLayout
    ) {
        addBadges(linearLayout, accountTypesBadgeFactory.create(account, linearLayout.context, true))
    }

    override fun inflateWithoutRealOrDemo(
        account: AccountModel,
        linearLayout: LinearLayout
    ) {
        addBadges(linearLayout, accountTypesBadgeFactory.create(account, linearLayout.context, false))
    }

    private fun addBadges(
        container: LinearLayout,
        badgesModels: List<AccountTypeBadgeModel>
    ) {
        val inflater = LayoutInflater.from(container.context)
        // Clearing first means repeated calls on the same layout replace the badges instead of
        // appending to them. An empty model list leaves the layout empty.
        container.removeAllViews()
        badgesModels.forEach { model ->
            val badge = ItemAccountMoreAccountTypeBinding.inflate(inflater).root
            container.addView(badge)
            bindBadge(badge, model)
        }
        // Requests a redraw once all badges are added and styled.
        container.invalidate()
    }

    private fun bindBadge(
        badge: BadgeView,
        model: AccountTypeBadgeModel
    ) {
        with(badge) {
            setBackgroundColorFromAttr(model.backgroundColor)
            setContentColorFromAttr(model.textColor)
            setModel(model.badgeModel)
            setShape(BadgeShape.Rectangular)
            // Margins come from the model in dp and are converted to pixels. Only start and end
            // are set here.
            setMargins(
                start = dpToPx(model.margins.startDp),
                end = dpToPx(model.margins.endDp)
            )
        }
    }
}
