/*
 * Fills a LinearLayout with account-type badges for one account. bindAccountBadges gets the badge
 * models from the injected holder and passes them to renderAccountTypes. That method clears the
 * container, inflates and styles one BadgeView per model, then runs a caller-supplied renderer to
 * add trailing views. The two private renderer lambdas build such trailing views: a hidden, tagged
 * icon badge and a caption with the account number.
 */
package app.accounts.badge

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.codec.applyTextAppearance
import com.miralio.android.uikit.utils.dpToPx
import app.injector.DelegateHolder
import com.miralio.android.uikit.widgets.badge.BadgeModel
import app.ui.icon.NoIconKey
import app.ui.icon.SquareIconKey
import app.views.setMargins
import account4.AccountModel
import account.badge.AccountTypeBadgeModel
import badges.AccountTypesBadgeInflater
import badges.BadgeShape
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.badge.BadgeView

class AccountTypesBadgeBinder(private val accountTypesBadgeFactory: DelegateHolder) : AccountTypesBadgeInflater {
    override fun bindAccountBadges(account: AccountModel, linearLayout: LinearLayout, shape: BadgeShape, countryReadonly: Boolean) {
        val context = linearLayout.context
        // The renderer passed here does nothing, so only the badge views end up in the layout.
        renderAccountTypes(linearLayout, accountTypesBadgeFactory.buildAccountBadges(account, context, true, shape, countryReadonly), account, renderer = { _, _ -> })
    }

    /**
     * Appends a wrap-content, vertically centred caption with the number prefixed by '#', so
     * "12345" is shown as "#12345".
     */
    private val accountNumberRenderer = { linearLayout: LinearLayout, accountNumber: String ->
        val context = linearLayout.context
        val lpNumber = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER_VERTICAL }

        val accountNumberView = TextView(context).apply {
            layoutParams = lpNumber
            applyTextAppearance(R.style.Text_Caption1)
            text = "#$accountNumber"
        }

        linearLayout.addView(accountNumberView)
    }

    /**
     * Adds an icon badge that starts hidden and carries the tag "exd_badge", so it can be found by
     * tag and shown later; the number caption follows only when the account name is neither null
     * nor empty.
     */
    private val accountBadgeRenderer = { linearLayout: LinearLayout, account: AccountModel ->
        val context = linearLayout.context

        val exdBadge = BadgeView(context).apply {
            tag = "exd_badge"
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER_VERTICAL }
            setBackgroundColorFromAttr(R.attr.color_info_ultralight)
            setContentColorFromAttr(R.attr.color_info_branded_content)
            setModel(BadgeModel.Icon(R.drawable.uikit_icon_custom_exd_alt))
            setMargins(end = dpToPx(2))
            isVisible = false
        }

        linearLayout.addView(exdBadge)

        if (!account.name.isNullOrEmpty())
            accountNumberRenderer.invoke(linearLayout, account.number)
    }

    companion object {
        fun renderAccountTypes(container: LinearLayout, badges: ArrayList<AccountTypeBadgeModel>, account: AccountModel, renderer: (LinearLayout, AccountModel) -> Unit) {
            val inflater = LayoutInflater.from(container.context)

            // Clearing first means a repeated call replaces the earlier badges instead of
            // appending to them.
            container.removeAllViews()

            // Each view is inflated without a parent, so the container gives it default layout
            // params; the cast throws if the layout root is not a BadgeView.
            badges.forEach { badgeData ->
                val view = (inflater.inflate(R.layout.item_account_more_account_type, null, false)
                    ?: throw NullPointerException("rootView")) as BadgeView

                container.addView(view)

                val shape = when(badgeData.shape) {
                    BadgeShape.ROUNDED -> NoIconKey
                    BadgeShape.SQUARE -> SquareIconKey
                }

                val margins = badgeData.margins

                view.apply {
                    setBackgroundColorFromAttr(badgeData.backgroundColor)
                    setContentColorFromAttr(badgeData.textColor)
                    setModel(badgeData.badgeModel)
                    setShape(shape)
                    // Margins are stored in dp and converted to pixels for each badge.
                    setMargins(start = dpToPx(margins.startDp), end = dpToPx(margins.endDp))
                }
            }

            // Runs after the loop, so any views the renderer adds come after the badges.
            renderer.invoke(container, account)

            container.invalidate()
        }
    }
}
