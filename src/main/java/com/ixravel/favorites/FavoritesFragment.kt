/*
 * Shows the customer's favorite menu items in a fragment that serves as the view half of a
 * presenter pair. onCreate builds a FavoritesPresenter around this fragment, and onCreateView
 * builds the view binding. onViewCreated then sets up views and translations through the
 * presenter's view, shows the loading placeholders and calls updateCartQuantity(1). The presenter
 * calls back into the FavoritesView methods, which switch between the list and the empty-state
 * row. Most callbacks reach the host as a BaseActivity and do nothing while the fragment has no
 * activity.
 */
package com.ixravel.favorites

import translation.TranslationHelper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.shawarmahouse.androidapp.R
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.Favorite
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.tubb.smrv.SwipeMenuRecyclerView
import analytics.AnalyticsParams
import app.ui.binding.LoadingStateBinding
import app.data.AppCache
import app.data.SecurePrefs
import app.dispatch.DispatchTask
import app.auth3.EditorActionListener
import app.favorites.ActionFavoritesToMenuItem
import app.favorites.ActivityAction
import app.favorites.FavoritesPresenter
import app.favorites.FavoritesPresenterContract
import app.favorites.FavoritesSearchWatcher
import app.favorites.FavoritesView
import messages.MessageRunnable
import androidx.navigation.fragment.NavHostFragment
import navigation.NavigationHelper
import app.dispatch2.DispatchRunnable
import app.ui.KeyboardFragment
import androidx.viewbinding.ViewBindings

class FavoritesFragment : KeyboardFragment(), FavoritesView {
  /**
   * Set in onCreate or replaced through setPresenter. Several methods cast it to
   * FavoritesPresenter to reach loaded, view and updateCartQuantity, so at those points it must be
   * a FavoritesPresenter or the cast throws ClassCastException.
   */
  lateinit var favoritesPresenter: FavoritesPresenterContract
  /**
   * Stays null until setupViews runs. showFavorites and showItems dereference it with !!, so they
   * must not be called before setupViews.
   */
  var adapter: MultiItemAdapter? = null

  /**
   * Assigned only when onCreateView succeeds; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: LoadingStateBinding

  /**
   * Clears the presenter's loaded flag, hides the placeholders that onViewCreated showed, and
   * refreshes the adapter. The favorites argument only decides visibility: 0 entries shows the
   * action row instead of the list, and 1 or more shows the list.
   */
  override fun showFavorites(favorites: ArrayList<Favorite>) {
    getActivity()?.let {
      (it as BaseActivity).dismissDialogs()
    }

    (favoritesPresenter as FavoritesPresenter).loaded = false

    binding.coverImage.visibility = View.GONE
    binding.shimmerView.visibility = View.GONE

    adapter!!.notifyDataSetChanged()

    if (favorites.size > 0) {
      binding.actionRow.visibility = View.GONE
      binding.listView.visibility = View.VISIBLE
    } else {
      binding.actionRow.visibility = View.VISIBLE
      binding.listView.visibility = View.GONE
    }
  }

  /**
   * Posts the error to the UI thread through a DispatchRunnable; the error is dropped when the
   * fragment is detached.
   */
  override fun showError(error: String) {
    getActivity()?.let {
      (it as BaseActivity).runOnUiThread(DispatchRunnable(13, it, this, error))
    }
  }

  override fun showMessage(message: String) {
    getActivity()?.let {
      (it as BaseActivity).runOnUiThread(MessageRunnable(it, this, it, message, 2))
    }
  }

  /**
   * Only logs add_to_cart_event to Firebase Analytics, and only when the shared add-to-cart params
   * are set; no dialog is touched here.
   */
  override fun hideLoadingDialog() {
    getActivity()?.let {
      if (AnalyticsParams.addToCartParams != null) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(it)

        firebaseAnalytics.logEvent(
            "add_to_cart_event",
            AnalyticsParams.addToCartParams
        )
      }
    }
  }

  /**
   * Returns null while the fragment has no activity, even though the lookup itself goes to the
   * AppCache singleton.
   */
  override fun translate(key: String): String? {
    getActivity()?.let {
      return AppCache.getInstance().translate(key)
    }

    return null
  }

  override fun setCartExpiry() {
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // Inflated without attaching to the container, because the fragment manager attaches the
    // returned root.
    val view = inflater.inflate(R.layout.fragment_favorites, container, false)

    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    var missingId = R.id.blocker
    val blocker = ViewBindings.findChildViewById<View>(view, R.id.blocker)
    if (blocker != null) {
      missingId = R.id.dummy_image
      val dummyImage = ViewBindings.findChildViewById(view, R.id.dummy_image) as ImageView?
      if (dummyImage != null) {
        // The inflated root must be a ConstraintLayout. It is passed to the binding twice, as the
        // root and as another of its fields.
        val rootLayout = view as ConstraintLayout
        missingId = R.id.new_menu_item_search_shimmer
        val shimmer =
          ViewBindings.findChildViewById(view, R.id.new_menu_item_search_shimmer) as ShimmerFrameLayout?
        if (shimmer != null) {
          missingId = R.id.recycler_view
          val recyclerView =
            ViewBindings.findChildViewById(view, R.id.recycler_view) as SwipeMenuRecyclerView?
          if (recyclerView != null) {
            missingId = R.id.search
            val search = ViewBindings.findChildViewById(view, R.id.search) as EditText?
            if (search != null) {
              missingId = R.id.search_container
              val searchContainer =
                ViewBindings.findChildViewById(view, R.id.search_container) as MaterialCardView?
              if (searchContainer != null) {
                missingId = R.id.search_empty_layout
                val searchEmptyLayout =
                  ViewBindings.findChildViewById(view, R.id.search_empty_layout) as LinearLayout?
                if (searchEmptyLayout != null) {
                  missingId = R.id.search_empty_text
                  val searchEmptyText =
                    ViewBindings.findChildViewById(view, R.id.search_empty_text) as AppCompatTextView?
                  if (searchEmptyText != null) {
                    missingId = R.id.search_empty_text_desc
                    val searchEmptyTextDesc =
                      ViewBindings.findChildViewById(view, R.id.search_empty_text_desc) as AppCompatTextView?
                    if (searchEmptyTextDesc != null) {
                      missingId = R.id.search_icon
                      val searchIcon =
                        ViewBindings.findChildViewById(view, R.id.search_icon) as AppCompatImageButton?
                      if (searchIcon != null) {
                        // Built only after every lookup succeeds, so binding is never left partly
                        // filled.
                        binding = LoadingStateBinding(
                            rootLayout,
                            blocker,
                            dummyImage,
                            rootLayout,
                            shimmer,
                            recyclerView,
                            search,
                            searchContainer,
                            searchEmptyLayout,
                            searchEmptyText,
                            searchEmptyTextDesc,
                            searchIcon
                        )
                        return binding.root
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached only when a lookup returned null, and missingId holds that lookup's id. For example,
    // if search is absent, missingId is R.id.search, because it was set just before that lookup.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  /**
   * Dismisses open dialogs, then navigates to the menu item screen for the given category and item
   * ids.
   */
  override fun showDialog(categoryId: String, menuItemId: String) {
    getActivity()?.let {
      (it as BaseActivity).dismissDialogs()
    }

    NavigationHelper.navigate(
        NavHostFragment.findNavController(this),
        ActionFavoritesToMenuItem(-1, categoryId, menuItemId, false, false)
    )
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    // Setup goes through the presenter's view reference rather than through this, so it acts on
    // whatever view the presenter holds.
    super.onViewCreated(view, savedInstanceState)

    (favoritesPresenter as FavoritesPresenter).view.apply {
      setupViews()
      setupFonts()
      setupTranslations()
    }

    val params =
      HashMap<String, String>().apply {
        // The customer id comes from SecurePrefs, and the event is sent with an empty label and a
        // value of 0.0.
        put("User ID", SecurePrefs.getInstance().customer.id)
      }
    logEvent("MyFavoritesView", params, "", 0.0)

    // These placeholders stay visible until showFavorites hides them; showItems leaves them as
    // they are.
    binding.coverImage.visibility = View.VISIBLE
    binding.shimmerView.visibility = View.VISIBLE

    (favoritesPresenter as FavoritesPresenter).updateCartQuantity(1)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before onCreateView and onViewCreated, which both depend on the presenter.
    favoritesPresenter = FavoritesPresenter(this)
  }

  /**
   * Dismisses dialogs, then posts a DispatchTask to the UI thread with this fragment and the
   * activity.
   */
  override fun bindItemImage(
      item: MenuItem?,
      view: ImageView
  ) {
    getActivity()?.let {
      (it as BaseActivity).dismissDialogs()
      (it as BaseActivity).runOnUiThread(DispatchTask(29, this, it))
    }
  }

  /**
   * An empty list shows the subtitle and the action row. A non-empty list sets loaded to true,
   * refreshes the adapter and shows the list.
   */
  override fun showItems(favorites: ArrayList<MenuItem>) {
    if (favorites.size == 0) {
      binding.subtitleText.visibility = View.VISIBLE
      binding.actionRow.visibility = View.VISIBLE
      binding.listView.visibility = View.GONE
    } else {
      (favoritesPresenter as FavoritesPresenter).loaded = true
      adapter!!.notifyDataSetChanged()
      binding.actionRow.visibility = View.GONE
      binding.listView.visibility = View.VISIBLE
    }
  }

  override fun setupFonts() {
  }

  /**
   * The search hint and the subtitle have English fallbacks, while the title takes whatever
   * AppCache returns for its key.
   */
  override fun setupTranslations() {
    (binding.titleText as TextView).text =
        AppCache.getInstance().translate("no_favorites_available")
    (binding.searchField as EditText).hint =
      AppCache.getInstance()
      .translateOrDefault(
        "search_through_your_favorites", "Search through your favorites"
      )
    TranslationHelper.setTranslatedText(
      "no_item_found_description", "Sorry, we were unable " + "to find something that matches your " + "search.",
      binding.subtitleText as TextView
    )
  }

  override fun showLoadingDialog() {
    getActivity()?.let {
      (it as BaseActivity).showLoadingDialog()
    }
  }

  /**
   * Runs ActivityAction 0 when the host is a MainActivity and ActivityAction 1 when it is a
   * NavigationActivity, so both run if the host is both. It then builds the adapter over the
   * presenter and wires the search field to a text watcher and an editor action listener.
   */
  override fun setupViews() {
    getActivity()?.let { activity ->
      (activity as? MainActivity)
        ?.let {
          ActivityAction(0).invoke(it)
        }
    }

    getActivity()?.let { activity ->
      (activity as? NavigationActivity)
        ?.let {
          ActivityAction(1).invoke(it)
        }
    }

    adapter = MultiItemAdapter(favoritesPresenter, 0)
    (binding.listView as RecyclerView).layoutManager = LinearLayoutManager(context)
    (binding.listView as RecyclerView).adapter = adapter

    (binding.searchField as EditText).addTextChangedListener(
        FavoritesSearchWatcher(
            this
        )
    )

    (binding.searchField as EditText)
      .setOnEditorActionListener(
        EditorActionListener(
            this, 3
        )
      )
  }

  /**
   * Forwards the event to the activity's metrics logger; the event is dropped when the fragment is
   * detached.
   */
  override fun logEvent(
      eventName: String?,
      params: HashMap<String, String>?,
      label: String?,
      value: Double
  ) {
    getActivity()?.let {
      (it as BaseActivity).logEventAttributesMetric(eventName, params, label, value)
    }
  }

  /**
   * The handler has no body, so invoking it has no effect.
   */
  @OnClick
  fun blocker() {
  }

  /**
   * Replaces the presenter created in onCreate. The argument must be a FavoritesPresenterContract,
   * or the cast throws.
   */
  override fun setPresenter(presenter: Any?) {
    favoritesPresenter = presenter as FavoritesPresenterContract
  }

  companion object {
    // Compose's stability marker for this class, read by app.transport.DispatchRunnable into an
    // unused local.
    const val initMarker = 0
  }
}
