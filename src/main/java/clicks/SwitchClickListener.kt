/*
 * Routes click and checked-change events from many screens through one listener type, choosing a
 * handler by the integer kind and casting target and extra to whatever that handler needs. Each
 * kind expects one particular pair of types, and a mismatch only shows up as a ClassCastException
 * when the click arrives. The secondary constructor fixes kind 17, which is used for the
 * checked-change path. A click whose kind has no branch of its own, 17 included, reaches the final
 * branch, which logs the button's text and then forwards the click.
 */
package clicks

import com.nguyenhoanglam.imagepicker.model.Folder
import com.nguyenhoanglam.imagepicker.ui.adapter.FolderPickerAdapter

/**
 * kind picks the when branch in onClick, and target and extra are its two arguments, cast
 * differently in each branch.
 */
class SwitchClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : android.view.View.OnClickListener, android.widget.CompoundButton.OnCheckedChangeListener {
    /**
     * The checked-change wrapper that trackViewInteractions installs on a CompoundButton, around
     * the listener it replaced (null if it found none).
     */
    constructor(
        button: android.widget.CompoundButton,
        listener: android.widget.CompoundButton.OnCheckedChangeListener?
    ) : this(17, button, listener)

    /** Logs the change with the button's text, then passes it on to the replaced listener. */
    override fun onCheckedChanged(buttonView: android.widget.CompoundButton, isChecked: Boolean) {
        app.tracking.ClickTracker.logClick("onCheckedChanged", buttonView.getText().toString(), buttonView)
        (extra as android.widget.CompoundButton.OnCheckedChangeListener?)?.onCheckedChanged(buttonView, isChecked)
    }

    /**
     * view may be null; only kind 1 and the final branch use it, and the final branch requires it
     * to be non-null.
     */
    override fun onClick(view: android.view.View?) {
        when (kind) {
            0 -> (target as FolderPickerAdapter).onFolderClick(extra as Folder)
            // The snackbar's own action listener (possibly null) is passed along with the clicked
            // view.
            1 -> (target as com.nguyenhoanglam.imagepicker.widget.SnackBarView).onActionClick(
                extra as android.view.View.OnClickListener?,
                view
            )
            // The flag is cleared before performClick, which runs the image button's click handler
            // synchronously, so that handler sees promoApplied as false.
            2 -> {
                val f = target as app.cart.PromoDialogFragment
                f.promoApplied = false
                (extra as androidx.appcompat.widget.AppCompatImageButton).performClick()
                if (app.data.AppCache.getInstance().getCampaignPromo() != null) {
                    throw NullPointerException()
                }
            }
            // Same pattern as kind 2, but afterwards the cart is cleared through the presenter
            // only if a campaign promo is still cached; a null presenter skips this.
            3 -> {
                val f = target as app.cart.PromoDialogFragment2
                f.dismissHandled = false
                (extra as androidx.appcompat.widget.AppCompatImageButton).performClick()
                if (app.data.AppCache.getInstance().getCampaignPromo() != null) {
                    f.presenter?.clearCart()
                }
            }
            4 -> com.ixravel.favorites.FavoriteViewHolder.removeFavorite(
                target as com.ixravel.favorites.FavoriteViewHolder,
                extra as com.ixravel.solosdk.api.models.objects.Favorite
            )
            // Marks the order as customer-arrived. The activity action runs only when the fragment
            // is attached, but the request is sent either way.
            5 -> {
                val f = target as com.ixravel.history.views.OrderFragment
                val order = extra as com.ixravel.solosdk.api.models.objects.OrderDetails
                val activity = f.getActivity()
                if (activity != null) {
                    // A host that is not a BaseActivity gives null here, so the action is skipped.
                    val b = activity as? com.ixravel.base.BaseActivity
                    val action = app.favorites.ActivityAction(7)
                    b?.let(action)
                }
                val presenter = f.ordersPresenter
                val id = order.id
                val p = presenter as app.order.CheckoutPresenter
                // The request body is a single-property JSON object, {"order-status":
                // "customer-arrived"}, sent with the order's id and the JSON headers.
                val body = com.google.gson.JsonObject()
                body.addProperty("order-status", "customer-arrived")
                val service = app.api2.SoloApi(11)
                // The result goes to the checkout presenter through this callback, which is
                // enqueued on the same SoloApi wrapper that produced the call.
                val callback = app.order.OrderResponseCallback(p, 7)
                service.enqueue(
                    (service.service as api.OrderApi).updateOrderStatuses(app.api.ApiHeaders.instance.getJsonHeaders() as Map<String, String>, id, body),
                    callback
                )
            }
            // Redeems the entered points, but only when the points field has text.
            6 -> {
                val b = target as app.ui.binding.LoyaltyQrBinding
                val f = extra as app.loyalty.RedeemLoyaltyDialogFragment
                val editText = b.pointsInSar as com.google.android.material.textfield.TextInputEditText
                if (editText.getText().toString().length > 0) {
                    // A missing onAction fails with an Error instead of silently doing nothing.
                    val actionListener = f.onAction ?: throw Error("onAction should not be null")
                    val localized = app.util.PriceFormatter.toLatinDigits(editText.getText().toString())
                    // parseInt throws NumberFormatException on text that is not a whole number or
                    // is beyond Int range, for example "12a".
                    val points = Integer.parseInt(localized)
                    // The action listener is expected to be the LoyaltyActivity; its loading
                    // dialog is shown before the redeem request starts.
                    val p = actionListener as com.ixravel.loyalty.LoyaltyActivity
                    p.showLoadingDialog()
                    (p.presenter as app.loyalty.LoyaltyPresenter).redeemPoints(points)
                }
            }
            7 -> {
                val dialog = target as android.app.Dialog
                val activity = extra as com.ixravel.main.MainActivity
                // The dialog is dismissed before any of the reset work below.
                dialog.dismiss()
                if (!"https://backend.example/".startsWith("https://backend.example/", ignoreCase = true)) {
                    // Reading the presenter fails if it was never initialized
                    activity.mainPresenter
                    val database = com.ixravel.database.AppDatabase.getInstance()
                    // Empties the local tables (Room's public clearAllTables; this schema holds no
                    // cart, order, favourite, address or notification tables of its own)
                    database.clearAllTables()
                    if (!"com.example.kitchenapp".equals("com.example.partner", ignoreCase = false)) {
                        // Signs out of the social login and the Google account, using the server
                        // client id as the sign-in options require, then drops the session token,
                        // analytics identity and stored customer.
                        com.facebook.login.LoginManager.getInstance().logOut()
                        val builder = com.google.android.gms.auth.api.signin.GoogleSignInOptions.Builder(com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN)
                        builder.requestIdToken(config.AppConfig.getServerClientId(activity))
                        builder.requestEmail()
                        val options = builder.build()
                        com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(activity, options).signOut()
                        app.api.SessionPrefs.getInstance().clearToken()
                        analytics.Analytics.reset()
                        app.data.SecurePrefs.getInstance().setCustomer(null)
                    }
                    app.data.AppCache.getInstance().clearCart()
                    // The language is read before the preferences are cleared and is then applied
                    // again, so the user's language survives the reset.
                    val language = app.api.SessionPrefs.getInstance().getLanguage()
                    // The whole preference file is cleared, not just selected keys.
                    app.data.AppCache.getInstance().prefs.edit().clear().apply()
                    app.api.SessionPrefs.getInstance().setLanguage(language)
                    app.data.AppHelper.getInstance().applyLanguage(activity)
                    // The app restarts at the splash screen, and finish() removes this activity so
                    // Back cannot return to it.
                    val intent = android.content.Intent(activity, com.ixravel.splash.SplashActivity::class.java)
                    intent.addFlags(335544320)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            8 -> {
                // The adapter's listener must be a MenuPresenter2; the item is then reloaded by
                // its id.
                val adapter = target as com.ixravel.newmenu.adapter.PopularMenuAdapter
                val item = extra as com.ixravel.solosdk.api.models.objects.MenuItem
                val id = item.getId()
                (adapter.listener as app.menu.MenuPresenter2).loadItemById(id)
            }
            9 -> com.ixravel.newmenu.viewholder.SearchMenuViewHolder.handleFavoriteClick(
                target as com.ixravel.newmenu.viewholder.SearchMenuViewHolder,
                extra as com.ixravel.solosdk.api.models.objects.MenuItem
            )
            // Deletes every notification: the request passes "all" and its response goes to the
            // campaign presenter through NotificationDetailCallback wrapped in ResponseCallback.
            10 -> {
                val dialog = target as android.app.AlertDialog
                val f = extra as com.ixravel.notification.views.NotificationsFragment
                dialog.dismiss()
                f.showLoadingDialog()
                // The fragment's presenter must already be set, or this throws.
                val presenter = f.presenter!! as app.notification.CampaignPresenter
                val notificationApi = network.ApiClient.instance.createService(api.NotificationApi::class.java) as api.NotificationApi
                val callback = app.notification.NotificationDetailCallback(presenter, 1)
                notificationApi.deleteNotifications(app.api.ApiHeaders.instance.getJsonHeaders() as Map<String, String>, "all")
                    .enqueue(app.api2.ResponseCallback(callback, 0))
            }
            11 -> (target as com.ixravel.order.views.OrderTypeFragment).selectOrderType(extra as com.ixravel.solosdk.api.models.objects.OrderType)
            12 -> {
                val handler = target as app.bottomsheet.CampaignClickHandler
                val campaign = extra as com.ixravel.solosdk.api.models.objects.Campaign
                handler.callback.invoke(campaign)
            }
            // The shared boolean decides between removing the campaign offer and trying to avail
            // it.
            13 -> {
                val remove = target as kotlin.jvm.internal.Ref.BooleanRef
                val f = extra as com.ixravel.promotions.views.PromotionFragment
                val action: String
                if (!remove.element) {
                    // With an empty cart (count zero or less) nothing is applied; a translated
                    // prompt is shown on the host activity, and any exception is printed rather
                    // than passed on.
                    if (app.data.AppCache.getInstance().getCartItemCount() <= 0) {
                        val message = translation.TranslationHelper.translate(
                            "please_add_items_to_your_cart",
                            "Please add items to your cart to avail this offer",
                            "getInstance().getTransla\u2026                        )"
                        )
                        try {
                            val act = f.getActivity()
                            if (act != null) {
                                (act as? com.ixravel.base.BaseActivity)?.let(androidx.navigation.c0_2(message, 14))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (app.data.AppCache.getInstance().getCouponCode() == null) {
                        action = "avail"
                        f.sendActionAndGoBack(action)
                    } else {
                        val act = f.getActivity()
                        if (act != null) {
                            (act as? com.ixravel.base.BaseActivity)?.let(app.promotions.OfferAction(f, 1))
                        }
                    }
                } else {
                    // All four campaign fields are cleared before "delete" is sent, so the screen
                    // returned to finds no campaign cached.
                    val appCache = app.data.AppCache.getInstance()
                    appCache.setCampaignPromo(null)
                    appCache.setCampaignPromotion(null)
                    appCache.setCampaignPromotionMenuItem(null)
                    appCache.setCampaignToAdd(null)
                    action = "delete"
                    f.sendActionAndGoBack(action)
                }
            }
            14 -> {
                val vh = target as com.ixravel.subscription.subhome.viewholder.SubHomeViewHolder
                // The position may be null and is passed to the listener unchanged.
                val position = extra as Int?
                vh.listener.onItemSelected(position)
            }
            15 -> {
                val f = target as com.ixravel.upsell.UpsellFragment
                val activity = extra as androidx.fragment.app.FragmentActivity
                // In skip mode, dialogs are closed and payment opens directly; otherwise the
                // upsell is submitted through the presenter after a loading dialog is shown.
                if (f.skipMode) {
                    f.dismissDialogs()
                    val intent = android.content.Intent(activity, com.ixravel.payment.views.PaymentActivity::class.java)
                    // The scheduling extras are added only when the fragment has arguments; their
                    // values come from itemId and categoryId.
                    if (f.hasArgs) {
                        intent.putExtra("isScheduled", true)
                        intent.putExtra("goodSelectedDate", f.itemId)
                        intent.putExtra("goodDaySelected", f.categoryId)
                    }
                    intent.putExtra("totalPrice", f.args.totalPrice.toDouble())
                    intent.putExtra("fromUpsellPage", true)
                    f.startActivity(intent)
                } else {
                    f.showLoadingDialog()
                    val presenter = f.upsellPresenter
                    (presenter as com.ixravel.upsell.UpsellPresenter).submitUpsell()
                }
            }
            16 -> {
                val viewModel = target as com.ixravel.upsell.UpsellViewHolder
                val item = extra as com.ixravel.solosdk.api.models.objects.MenuItem
                // -1 means the holder is not bound to an adapter position, so the tap is ignored.
                if (viewModel.getAdapterPosition() == -1) return
                // Items that must be customized open their own screen; any other item already in
                // the list is reset to zero, and one at zero has its quantity updated through the
                // presenter.
                if (item.isMustBeCustomized()) {
                    viewModel.getAdapterPosition()
                    (viewModel.presenter as com.ixravel.upsell.UpsellPresenter).view.showUpsellItem(item)
                } else if (item.getAttributes().getQuantity() != 0) {
                    val p = viewModel.getAdapterPosition()
                    val presenter = viewModel.presenter as com.ixravel.upsell.UpsellPresenter
                    val items = presenter.items
                    val menuItem = items.get(p)
                    // Both the quantity and the upsell quantity are zeroed, so the item drops out
                    // of the total computed below.
                    menuItem.getAttributes().setQuantity(0)
                    menuItem.getAttributes().setUpsellQuantity(0)
                    items.set(p, menuItem)
                    presenter.view.showMenuItems(items)
                    // The total is rebuilt from every item as price times quantity at the current
                    // store's prices. For example, prices 5.0 and 3.0 with quantities 2 and 0 give 10.0.
                    var total = 0.0
                    for (itemInCart in items) {
                        total += itemInCart.getAttributes().getPrice(app.data.AppCache.getStoreId()) * itemInCart.getAttributes().getQuantity().toDouble()
                    }
                    presenter.view.updateTotal(total)
                } else {
                    (viewModel.presenter as com.ixravel.upsell.UpsellPresenter).updateQuantity(viewModel.getAdapterPosition(), true)
                }
            }
            else -> {
                // The target must be a Button, since its text is what gets logged; the listener
                // receives the button rather than the clicked view.
                val inner = target as android.view.View
                val callback = extra as android.view.View.OnClickListener?
                val text = (inner as android.widget.Button).getText().toString()
                // The clicked view is required here, and logging happens before the wrapped
                // listener, which may be null and is then skipped.
                app.tracking.ClickTracker.logClick("onClick", text, view!!)
                callback?.onClick(inner)
            }
        }
    }
}
