/*
 * Adapts one of five kinds of list rows to views, choosing the kind from the integer viewType
 * fixed by whichever constructor created the delegate. isForViewType decides whether an item at a
 * position belongs to this delegate, onCreateViewHolder inflates and binds the matching layout,
 * and onBindViewHolder fills that holder from the item. The per-kind helper is kept in
 * sharedDependency: a date format for kind 2, a badge inflater for kind 1 and an image loader for
 * the rest. Each bind path casts both the holder and the item, so the holder must come from this
 * delegate's own onCreateViewHolder for the same viewType.
 */
package adapter.list

import android.graphics.Color
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.accounts.badge.AccountTypesBadgeBinder
import app.accounts.badge.ComposeLambdas
import app.adapter.ItemDelegate
import app.calendar.list.CalendarEventItem
import app.calendar.list.CalendarEventViewHolder
import app.click.ClickHandler
import app.compose5.ViewUtils
import com.miralio.android.uikit.utils.tintBackgroundByColor
import app.config5.applyCardCorners
import app.country.dialog.CountryViewHolder
import app.dialog.actions.ClickDispatcher
import app.flow21.DateViewHolder
import app.image2.CoilImageLoader
import app.lambdas.LambdaDispatcher
import app.lazy.Tagged
import app.model2.Account2
import app.openorder.dialog.ActionClickListener
import app.premier.binding.OpenOrderListItemBinding
import app.registry2.CountryModel
import app.cymenex.ui.VellaToItemBinding
import app.support2.BaseViewHolder
import app.theme5.Formatters
import app.theme5.ThemeUtils
import app.ui.binding.IconLabelBinding
import app.ui.order.AppUtils
import account4.AccountModel
import account5.Country
import background.list.BackgroundWrapperListItem
import background.list.ListItem
import badge.AccountTypesBadgeInflater
import badge.BadgeShape
import callbacks2.ContainerViewHolder
import callbacks2.DispatchFunction
import com.miralio.android.pa.R
import com.miralio.calendar.presentation.VolatilityView
import com.miralio.signals.presentation.common.views.widgets.OpinionView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import group.GroupItem
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.text.w_2
import trading.analytics.TradingAnalyticsModel
import ui.viewbinding.WidgetViewBinding
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.utils.setInvisibleIf

/**
 * One delegate instance serves exactly one row kind; the three constructors are the only places
 * viewType and sharedDependency are set, and both stay fixed afterwards.
 */
class MixedListAdapter : ItemDelegate {

    /**
     * Left null by the image-loader constructor for view types 3 and 4; every other constructor
     * path assigns a dispatcher here.
     */
    var itemFactory: Tagged? = null

    // Image loader, badge inflater or date format, depending on the view type
    val sharedDependency: Any

    // Selects which kind of list item this delegate handles
    val viewType: Int

    /**
     * Type 1 and type 2 check the raw list element, while types 0 and 3 first unwrap a GroupItem.
     * Any other viewType (4 in practice) claims every position, so such a delegate must be
     * consulted after the more specific ones.
     */
    override fun isForViewType(items: List<*>, position: Int): Boolean =
        when (viewType) {
            // This cast throws ClassCastException when the element is not a GroupItem, so lists
            // routed through type 0 or type 3 must hold only GroupItem elements.
            0 -> (items[position] as GroupItem<*>).item is Country
            1 -> items[position] is Account2
            2 -> items[position] is ListItem
            3 -> (items[position] as GroupItem<*>).item is ListItem
            else -> true
        }

    /**
     * Each branch inflates its layout without attaching it to parent and looks up the required
     * child views one by one. It builds the binding only if all of them exist, otherwise it
     * throws. The root view is cast to the layout's expected container type.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        when (viewType) {
            0 -> {
                val view = parent.layoutInflater
                    .inflate(R.layout.country_picker_item_country, parent, false)
                // missingId is advanced just before each lookup, so if a lookup returns null the
                // exception below names that first absent view rather than a later one.
                var missingId = R.id.flag
                val flagView = ViewBindings.findChildViewById<ImageView>(view, R.id.flag)
                if (flagView != null) {
                    missingId = R.id.name
                    val nameView = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                    if (nameView != null) {
                        // The root cast to LinearLayout throws ClassCastException if the country
                        // picker layout's root is a different container.
                        val binding = IconLabelBinding(view as LinearLayout, flagView, nameView, 0)
                        return BindingViewHolder(this, binding)
                    }
                }
                // Reached only when one of the lookups above failed; resources resolve missingId
                // to its full resource name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            1 -> {
                val view = parent.layoutInflater
                    .inflate(R.layout.feature_exd_item_account, parent, false)
                var missingId = R.id.accountBalance
                val balanceView = ViewBindings.findChildViewById<TextView>(view, R.id.accountBalance)
                if (balanceView != null) {
                    missingId = R.id.accountTitleView
                    val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.accountTitleView)
                    if (titleView != null) {
                        missingId = R.id.accountTypes
                        val accountTypes = ViewBindings.findChildViewById<LinearLayout>(view, R.id.accountTypes)
                        if (accountTypes != null) {
                            // The ConstraintLayout root is passed twice, as the binding root and
                            // as its fourth view; the bind step later tints that fourth view,
                            // which is therefore the whole card.
                            val root = view as ConstraintLayout
                            val binding = WidgetViewBinding(root, balanceView, titleView, accountTypes, root, 1)
                            return ContainerViewHolder(this, binding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_trading_analytics, parent, false)
                // Five views are required here, checked in the order currency pair, opinion,
                // summary, time, title; the first missing one stops the chain.
                var missingId = R.id.currencyPairView
                val currencyPairView = ViewBindings.findChildViewById<TextView>(view, R.id.currencyPairView)
                if (currencyPairView != null) {
                    missingId = R.id.opinionView
                    val opinionView = ViewBindings.findChildViewById<OpinionView>(view, R.id.opinionView)
                    if (opinionView != null) {
                        missingId = R.id.summaryView
                        val summaryView = ViewBindings.findChildViewById<TextView>(view, R.id.summaryView)
                        if (summaryView != null) {
                            missingId = R.id.timeView
                            val timeView = ViewBindings.findChildViewById<TextView>(view, R.id.timeView)
                            if (timeView != null) {
                                missingId = R.id.titleView
                                val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.titleView)
                                if (titleView != null) {
                                    // Positional order matters: in the bind step the currency pair
                                    // is read back as actionView, opinion as headerView, summary
                                    // as contentView, time as detailView and title as footerView.
                                    val binding = VellaToItemBinding(
                                        view as MaterialCardView,
                                        currencyPairView,
                                        opinionView,
                                        summaryView,
                                        timeView,
                                        titleView,
                                        3,
                                    )
                                    // Only the no-argument constructor stores a SimpleDateFormat;
                                    // a type 2 delegate built with an image loader would fail on
                                    // this cast.
                                    return DateViewHolder(binding, sharedDependency as SimpleDateFormat)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_economic_calendar, parent, false)
                // Requires flag, country, date, title and volatility views, in that order, all
                // inside a MaterialCardView root.
                var missingId = R.id.countryFlagView
                val flagView = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.countryFlagView)
                if (flagView != null) {
                    missingId = R.id.countryView
                    val countryView = ViewBindings.findChildViewById<TextView>(view, R.id.countryView)
                    if (countryView != null) {
                        missingId = R.id.dateView
                        val dateView = ViewBindings.findChildViewById<TextView>(view, R.id.dateView)
                        if (dateView != null) {
                            missingId = R.id.titleView
                            val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.titleView)
                            if (titleView != null) {
                                missingId = R.id.volatilityView
                                val volatilityView = ViewBindings.findChildViewById<VolatilityView>(view, R.id.volatilityView)
                                if (volatilityView != null) {
                                    // Mapped positionally: the flag becomes actionView, the
                                    // country headerView, the date contentView, the title
                                    // detailView and the volatility widget footerView, matching
                                    // the casts in the bind step.
                                    val binding = VellaToItemBinding(
                                        view as MaterialCardView,
                                        flagView,
                                        countryView,
                                        dateView,
                                        titleView,
                                        volatilityView,
                                        4,
                                    )
                                    return CalendarEventViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            else -> {
                // Used for viewType 4 and for any value not matched above.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_country, parent, false)
                var missingId = R.id.countryFlagView
                val flagView = ViewBindings.findChildViewById<ImageView>(view, R.id.countryFlagView)
                if (flagView != null) {
                    missingId = R.id.countryName
                    val nameView = ViewBindings.findChildViewById<TextView>(view, R.id.countryName)
                    if (nameView != null) {
                        missingId = R.id.selectedView
                        val selectedView = ViewBindings.findChildViewById<ImageView>(view, R.id.selectedView)
                        if (selectedView != null) {
                            // The flag is stored as closeButton, the country name as modifyButton
                            // and the selection mark as orderView; the bind step reads them back
                            // under those names.
                            val binding = OpenOrderListItemBinding(
                                view as MaterialCardView,
                                flagView,
                                nameView,
                                selectedView,
                                3,
                            )
                            return CountryViewHolder(this, binding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    /**
     * Mirrors onCreateViewHolder branch for branch, so holder and item casts succeed only when
     * this delegate both created the holder and accepted the item in isForViewType. Each branch
     * also installs a click listener that carries the bound item or event.
     */
    override fun onBindViewHolder(
        position: Int, items: List<*>, holder: BaseViewHolder,
    ) {
        when (viewType) {
            0 -> {
                val viewHolder = holder as BindingViewHolder
                val country = (items[position] as GroupItem<*>).item as Country
                // The loader is read through the holder's listener, which is the delegate passed
                // in when the holder was created, not through this.
                val imageLoader = viewHolder.listener.sharedDependency as CoilImageLoader
                val binding = viewHolder.binding

                imageLoader.loadImageNoAnimation(binding.icon, country.flag)
                binding.label.text = country.name
                // Each bind replaces the previous listener, so a recycled row always dispatches
                // the country it currently shows.
                viewHolder.itemView.setOnClickListener(ClickDispatcher(13, this, country))
            }

            1 -> {
                val viewHolder = holder as ContainerViewHolder
                val account = items[position] as Account2
                val binding = viewHolder.binding

                (binding.root as ConstraintLayout).setOnClickListener(ClickHandler(15, viewHolder.host, account))

                // Background tint of the card
                val container = binding.fourthView as ConstraintLayout
                // The paper background color is resolved from the current theme on each bind, so
                // the tint follows the context the row lives in.
                val ctx = (binding.root as ConstraintLayout).context
                val bgTint = ThemeUtils.resolveThemeColorDefault(ctx, R.attr.color_background_paper)
                container.tintBackgroundByColor(bgTint)

                // Badge rendering
                val badgeInflater = viewHolder.host.sharedDependency as AccountTypesBadgeInflater
                // The badge model starts from AccountModel.DEFAULT and overrides only identity,
                // type and the real/demo flag; isMaster is always true for these rows.
                val model = AccountModel.DEFAULT.copy(
                    accountId = account.accountNumber.toString(),
                    accountName = account.accountName,
                    isMaster = true,
                    accountType = account.accountType,
                    isReal = account.environment.isReal,
                )
                val accountTypes = binding.thirdView as LinearLayout
                // This cast requires the inflater given to the constructor to also be an
                // AccountTypesBadgeBinder.
                val binder = badgeInflater as AccountTypesBadgeBinder
                val badges = binder.badgeFactory.buildAccountBadges(
                    model,
                    accountTypes.context,
                    false,
                    BadgeShape.Rounded,
                    false,
                )
                AccountTypesBadgeBinder.renderAccountTypes(
                    accountTypes,
                    badges,
                    model,
                    ComposeLambdas(0),
                )

                (binding.firstView as TextView).text = Formatters.formatWithCurrency(account.balance, "EXD")
                val name = account.accountName
                // An empty account name falls back to the number, so name "" with number 12345
                // shows "#12345". A name made only of spaces is not empty and is shown as is.
                val accountLabel = (if (name.isNotEmpty()) name else null) ?: ("#" + account.accountNumber)
                (binding.secondView as TextView).text = accountLabel
            }

            2 -> {
                val viewHolder = holder as DateViewHolder
                val item = items[position] as BackgroundWrapperListItem<*>
                val binding = viewHolder.binding

                // Corner shape comes from the wrapper item, so a card's rounding depends on where
                // the item sits rather than on its content.
                item.corners.applyCardCorners(binding.root as MaterialCardView)

                val uiModel = item.content as TradingAnalyticsModel
                val instrument = uiModel.instrument

                val tradingAnalytics2 = uiModel.analytics

                // These casts undo the positional mapping used when the binding was built in
                // onCreateViewHolder.
                val titleView = binding.footerView as TextView
                val opinionView = binding.headerView as OpinionView
                val currencyPairView = binding.actionView as TextView
                val timeView = binding.detailView as TextView

                titleView.text = w_2.g(tradingAnalytics2.title)
                (binding.contentView as TextView).text = tradingAnalytics2.summary

                // Today's entries show only the time
                val date = tradingAnalytics2.date
                // An entry dated earlier today shows only its time; one from yesterday or any
                // other day is formatted with the holder's "dd MMM HH:mm" pattern, which includes
                // day and month.
                if (DateUtils.isToday(date.time)) {
                    timeView.text = Formatters.formatTime(date)
                } else {
                    timeView.text = viewHolder.dateFormat.format(date)
                }

                // When the analytics item has no resolved instrument, the raw instrument value
                // from the analytics record is shown instead.
                if (instrument != null) {
                    currencyPairView.text = instrument.displayName
                } else {
                    currencyPairView.text = tradingAnalytics2.instrument
                }
                // The opinion widget's text is hidden, so only its trend indicator, derived from
                // the whole analytics record, is displayed.
                opinionView.setTextVisible(false)
                opinionView.data = AppUtils.toTrendIndicator(tradingAnalytics2)

                // The listener receives the wrapper item, not the inner analytics model.
                holder.itemView.setOnClickListener(ClickHandler(22, this, item))
            }

            3 -> {
                // Type 3 items are unwrapped twice, first from the GroupItem and then from the
                // background wrapper, before the calendar event is reached.
                val item = (items[position] as GroupItem<*>).item as BackgroundWrapperListItem<*>
                val viewHolder = holder as CalendarEventViewHolder
                val wrapper = item.content as CalendarEventItem
                val event = wrapper.item
                // The click carries the inner event, not the wrapper, so handlers see the event
                // itself.
                viewHolder.itemView.setOnClickListener(ClickHandler(23, viewHolder.listener, event))
                val binding = viewHolder.binding
                val flagView = binding.actionView as ShapeableImageView
                val volatilityView = binding.footerView as VolatilityView
                val imageLoader = viewHolder.listener.sharedDependency as CoilImageLoader
                val countryCode = event.country
                val volatility = event.volatility
                val date = event.date

                // The country code is lowercased before the flag lookup, so "US" and "us" resolve
                // to the same icon key.
                ViewUtils.loadFlagIcon(flagView, imageLoader, countryCode.lowercase(), event.flag)

                (binding.headerView as TextView).text = event.country
                val nameView = binding.detailView as TextView
                nameView.text = event.name

                // Events marked past are drawn in the secondary text color, and upcoming ones in
                // the primary color.
                val textColor = if (event.past) {
                    R.attr.color_text_secondary
                } else {
                    R.attr.color_text_primary
                }
                val color = ThemeUtils.resolveViewThemeColor(nameView, textColor, Color.MAGENTA)
                nameView.setTextColor(color)

                (binding.contentView as TextView).text = when {
                    // For today's events the time and the relative minutes are joined with an en
                    // dash; events on other days show only the relative minutes.
                    DateUtils.isToday(date.time) ->
                        Formatters.formatTime(date) + " \u2013 " + Formatters.relativeMinutes(date)

                    else -> Formatters.relativeMinutes(date)
                }

                volatilityView.setValue(volatility)
                // The volatility is also stored as the view's tag in string form, alongside the
                // value set on the widget.
                volatilityView.tag = volatility.toString()

                // Corners are applied last here, after content binding, unlike types 2 and 4,
                // which apply them first.
                item.corners.applyCardCorners(binding.root as MaterialCardView)
            }

            else -> {
                // Handles the country list rows; the holder's owner supplies both the image loader
                // and the click listener target.
                val viewHolder = holder as CountryViewHolder
                val item = (items[position] as GroupItem<*>).item as BackgroundWrapperListItem<*>
                item.corners.applyCardCorners(viewHolder.binding.rootGroup as MaterialCardView)
                val uiModel = item.content as CountryModel
                val country = uiModel.country
                val selected = uiModel.selected
                val flagView = viewHolder.binding.closeButton as ImageView
                val listener = viewHolder.owner
                val imageLoader = listener.sharedDependency as CoilImageLoader
                val country1 = country.code.lowercase()
                ViewUtils.loadFlagIcon(flagView, imageLoader, country1, country.flag)
                (viewHolder.binding.modifyButton as TextView).apply { text = country.name }
                (viewHolder.binding.orderView as ImageView).setInvisibleIf(!selected)
                (viewHolder.binding.closeButton as ImageView).clipToOutline = false
                // The listener gets the delegate owner, the country and the whole model, so a
                // click can see the current selection state.
                viewHolder.itemView.setOnClickListener(ActionClickListener(listener, country, uiModel, 11))
            }
        }
    }

    /**
     * Creates the type 2 delegate, the only configuration whose shared dependency is a
     * SimpleDateFormat; the format uses the device's default locale at construction time.
     */
    constructor() {
        this.viewType = 2
        this.itemFactory = DispatchFunction(29)
        this.sharedDependency = SimpleDateFormat("dd MMM HH:mm", Locale.getDefault())
    }

    /**
     * Serves types 0, 2, 3 and 4 through the image loader. Types 3 and 4 get no item factory, and
     * all others get a LambdaDispatcher.
     */
    constructor(imageLoader: CoilImageLoader, viewType: Int) {
        this.viewType = viewType
        this.sharedDependency = imageLoader
        when (viewType) {
            3, 4 -> {}

            else ->
                this.itemFactory = LambdaDispatcher(19)
        }
    }

    /**
     * Creates the type 1 account delegate; the badge inflater is what the account bind step later
     * casts and uses to render badges.
     */
    constructor(sharedDependency: AccountTypesBadgeInflater) {
        this.viewType = 1
        this.sharedDependency = sharedDependency
        this.itemFactory = DispatchFunction(0)
    }
}
