/*
 * Defers one of many small tasks as a single Runnable: a constructor stores an integer selector
 * and three untyped slots, and run() switches on the selector, casts the slots to the types that
 * case expects and does the work. The tasks include loading the emoji font, steps of fragment
 * special effects, handling an intent, sending performance metric records, logging personalization
 * choices, updating cart, favorites, menu and store screens, prefetching an image with Glide,
 * waiting out an Ably auth update and delivering a Retrofit result. Whoever builds an instance
 * must pair each selector with objects of the matching types, or run() throws ClassCastException.
 * Nothing is shared between instances except static and singleton state the cases read, such as
 * the app cache, deep link fields and the database.
 */
package app.dispatch2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;

import androidx.activity.compose.BackHandlerKt$BackHandler$2$1$$ExternalSyntheticThrowCCEIfNotNull0;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.fragment.app.SpecialEffectsAccess;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FeedScreenBinding;
import app.ui.binding.LoadingStateBinding;
import app.ui.binding.ProfileScreenBinding;

import com.google.android.gms.maps.model.BitmapDescriptor;

import retrofit2.CallbackCallAccess;

import app.favorites.ActivityAction;

import ui.binding.CartFragmentBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.perf.session.SessionManager;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.MenuCategoryEntity;
import com.ixravel.database.entities.MenuItemEntity;
import com.ixravel.favorites.FavoritesFragment;
import com.ixravel.main.MainActivity;
import com.ixravel.newmenu.views.NewMenuFragment;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;
import com.ixravel.newmenu.views.PopularNowFragment;
import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.ratings.views.RatingsBottomSheetDialogFragment;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.views.CenteringTabLayout;

import io.ably.lib.realtime.ConnectionState;

import deeplink.DeepLinks;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiLoaderAccess;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import eventbus.EventPublisher;
import eventbus.PublishedEvent;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util2.GsonProvider;

import com.google.firebase.messaging.EnhancedIntentService;

import io.ably.lib.rest.Auth;
import io.ably.lib.types.ErrorInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import layoutlisteners.LayoutListener;

import io.ably.lib.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import app.menu3.MenuCategoryTabListener;
import app.menu3.MenuDefaults;
import app.menu3.MenuFragmentLambda;
import app.menu3.HomeToMenuItemDirections;
import app.menu3.MenuFragmentTask;
import app.menu3.NavDefaults;

import app.menu2.MenuCategoryAdapter;

import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;

import androidx.navigation.fragment.NavHostFragment;

import navigation.NavigationHelper;

import org.json.JSONObject;

import app.delivery.OrderPresenterContract;
import app.delivery.StoreSelectionPresenter;

import kotlin.Pair;

import perflog.PerfLogger;

import perfmetrics.ApplicationState;
import perfmetrics.GaugeData;
import perfmetrics.MetricRecord;
import perfmetrics.MetricRecordBuilder;
import perfmetrics.NetworkRequestData;
import perfmetrics.TraceData;

import perfsession.SessionSnapshot;

import perftransport.MetricTransport;

import personalization.PersonalizationLogger;

import app.menu3.PopularNowToMenuItemDirections;

import com.google.firebase.inject.Provider;

import app.main.MainDismissListener;
import app.main.PendingNavigation;

import io.ably.lib.transport.ConnectionManager;
import realtime.PendingAuthUpdate;

import relay.MessageRelay;

import remoteconfig.ConfigReader;
import remoteconfig.RemoteConfigData;

import com.bumptech.glide.request.RequestOptions;

import app.data.AppCache;

import stores.StoreAdapter;

import subscribers.Subscriber;
import subscribers.SubscriberGroup;



import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.text.StringsKt;

import analytics.Analytics;

import translation.TranslationHelper;


/**
 * One class stands in for many small closures: each selector value picks a case in run(), and the
 * three slots hold whatever that case captured, in the order the case reads them.
 */
public final class DispatchRunnable implements Runnable {

  /**
   * Chooses the branch in run(); any value not matched by a case falls to the default branch,
   * which treats the slots as a Retrofit failure delivery.
   */
  public final int selector;
  /**
   * First captured value; in most UI cases it is the fragment or activity the work acts on, and it
   * is the one most cases null-check.
   */
  public final Object target;
  /**
   * Second captured value, cast by the chosen case; its type differs from case to case.
   */
  public final Object argument;
  /**
   * Third captured value, cast by the chosen case; in the default branch it must be a Throwable.
   */
  public final Object extra;

  /**
   * Stores the four values as given, with no checks; all type checking happens through casts when
   * run() reaches the chosen case.
   */
  public DispatchRunnable(int selector, Object target, Object argument, Object extra) {
    this.selector = selector;
    this.target = target;
    this.argument = argument;
    this.extra = extra;
  }

  /**
   * Runs exactly one case per call; a case that throws, such as a failed cast or a null binding,
   * leaves run() with that exception.
   */
  @Override
  public final void run() {
    switch (this.selector) {
      case 0: {
        // Loads emoji metadata with the device font provider; target is the Context, argument the
        // callback to notify, extra the executor the load runs on.
        Context context = (Context) this.target;
        EmojiCompat.MetadataRepoLoaderCallback loaderCallback = (EmojiCompat.MetadataRepoLoaderCallback) this.argument;
        ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
        try {
          // create() returns null when no font provider is found; that case is turned into an
          // exception so the single catch below reports it.
          FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
          if (config == null) {
            throw new RuntimeException(
                "EmojiCompat font provider not available on this device.");
          }
          // The font loads on this executor.
          config.setLoadingExecutor(executor);
          // The loader reports through a callback built from both the original callback and the
          // executor, not to the original callback directly.
          EmojiLoaderAccess.metadataLoader(config).load(new ExecutorLoaderCallback(loaderCallback, executor));
        } catch (Throwable th) {
          // Any failure, including a missing provider, goes to the callback and then the executor
          // is shut down, since no load will use it.
          loaderCallback.onFailed(th);
          executor.shutdown();
        }
        break;
      }
      case 1: {
        // Applies container changes for one operation only while it is still listed as awaiting
        // them.
        List list = (List) this.target;
        Object operation = this.argument;
        Object controller = this.extra;
        Intrinsics.checkNotNullParameter(list, "$awaitingContainerChanges");
        Intrinsics.checkNotNullParameter(operation, "$operation");
        Intrinsics.checkNotNullParameter(controller, "this$0");
        // The membership check makes this step run at most once per operation: if another path
        // already removed it, nothing is applied here.
        if (list.contains(operation)) {
          // Removal comes before applying, so the operation is no longer listed as awaiting by the
          // time its changes run.
          list.remove(operation);
          SpecialEffectsAccess.applyContainerChanges(controller, operation);
        }
        break;
      }
      case 2: {
        // Passes the transition impl, the view and the epicenter rect on to getBoundsOnScreen;
        // only impl and rect are null-checked, the view is passed as it is.
        FragmentTransitionImpl impl = (FragmentTransitionImpl) this.target;
        View view = (View) this.argument;
        Rect rect = (Rect) this.extra;
        Intrinsics.checkNotNullParameter(impl, "$impl");
        Intrinsics.checkNotNullParameter(rect, "$lastInEpicenterRect");
        SpecialEffectsAccess.getBoundsOnScreen(impl, view, rect);
        break;
      }
      case 3: {
        // Finishes one animated special effect: the container's transition for the view is ended
        // before the effect is marked complete.
        Object controller = this.target;
        View view = (View) this.argument;
        Object animationInfo = this.extra;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
        // endViewTransition must come first; the container keeps a view it is transitioning out
        // until that call.
        SpecialEffectsAccess.getContainer(controller).endViewTransition(view);
        SpecialEffectsAccess.completeSpecialEffect(animationInfo);
        break;
      }
      case 4: {
        // Handles one intent on this thread and always completes the task afterwards.
        EnhancedIntentService intentService = (EnhancedIntentService) this.target;
        Intent service = (Intent) this.argument;
        TaskCompletionSource task = (TaskCompletionSource) this.extra;
        try {
          intentService.handleIntent(service);
        } finally {
          // Because setResult sits in finally, the task completes with null even when handleIntent
          // throws; the exception still leaves run() after that.
          task.setResult(null);
        }
        break;
      }
      // Starts gauge collection on the session manager, with the Context and the session snapshot
      // from the slots.
      case 5:
        ((SessionManager) this.target).initGauges((Context) this.argument, (SessionSnapshot) this.extra);
        break;
      case 6: {
        // Wraps a trace in a new metric record and passes the builder with the app state to
        // dispatchLog; cases 7 and 8 do the same for a network request and a gauge.
        MetricTransport transport = (MetricTransport) this.target;
        TraceData traceData = (TraceData) this.argument;
        ApplicationState appState = (ApplicationState) this.extra;
        PerfLogger logger = MetricTransport.logger;
        MetricRecordBuilder builder = MetricRecord.newBuilder();
        // copyOnWrite runs before the record held by the builder is written directly, so the write
        // lands on the builder's own instance.
        builder.copyOnWrite();
        MetricRecord.setTrace((MetricRecord) builder.instance, traceData);
        // The builder, not a built record, goes to dispatchLog along with the application state.
        transport.dispatchLog(builder, appState);
        break;
      }
      case 7: {
        MetricTransport transport = (MetricTransport) this.target;
        NetworkRequestData requestData = (NetworkRequestData) this.argument;
        ApplicationState appState = (ApplicationState) this.extra;
        PerfLogger logger = MetricTransport.logger;
        MetricRecordBuilder builder = MetricRecord.newBuilder();
        builder.copyOnWrite();
        // Same steps as the trace case, but the record is filled with network request data.
        MetricRecord.setNetworkRequest((MetricRecord) builder.instance, requestData);
        transport.dispatchLog(builder, appState);
        break;
      }
      case 8: {
        MetricTransport transport = (MetricTransport) this.target;
        GaugeData gaugeData = (GaugeData) this.argument;
        ApplicationState appState = (ApplicationState) this.extra;
        PerfLogger logger = MetricTransport.logger;
        MetricRecordBuilder builder = MetricRecord.newBuilder();
        builder.copyOnWrite();
        // Same steps as the trace case, but the record is filled with gauge data.
        MetricRecord.setGauge((MetricRecord) builder.instance, gaugeData);
        transport.dispatchLog(builder, appState);
        break;
      }
      case 9: {
        // Logs which personalization choice a config key received, at most once per key and
        // choice, through the analytics connector.
        PersonalizationLogger personalization = (PersonalizationLogger) this.target;
        String namespace = (String) this.argument;
        RemoteConfigData config = (RemoteConfigData) this.extra;
        Pattern pattern = ConfigReader.valuePattern;
        // Without an analytics connector nothing is logged and the case ends.
        AnalyticsConnector eventListener = (AnalyticsConnector) personalization.analyticsConnector.get();
        if (eventListener != null) {
          JSONObject personalizationMetadata = config.personalization;
          // Both the personalization metadata and the config values must hold at least one entry;
          // an empty object on either side ends the case.
          if (personalizationMetadata.length() >= 1) {
            JSONObject configValues = config.values;
            if (configValues.length() >= 1) {
              // optJSONObject returns null when the namespace has no personalization entry, and
              // optString returns an empty string when choiceId is missing, so both cases log
              // nothing.
              JSONObject choice = personalizationMetadata.optJSONObject(namespace);
              if (choice != null) {
                String choiceId = choice.optString("choiceId");
                if (!choiceId.isEmpty()) {
                  Map loggedChoices = personalization.loggedChoiceIds;
                  // Check and put share one lock on the map, so two threads logging the same key
                  // and choice cannot both pass. Example: key "k" with choice "c1" logs and stores
                  // "c1"; a second "c1" returns here; "c2" then logs and replaces it.
                  synchronized (loggedChoices) {
                    // each choice is logged only once per key
                    if (choiceId.equals(loggedChoices.get(namespace))) {
                      return;
                    }
                    loggedChoices.put(namespace, choiceId);
                  }
                  // The first event carries the key, its config value, the personalization id, the
                  // arm index and the group.
                  Bundle bundle = new Bundle();
                  bundle.putString("arm_key", namespace);
                  bundle.putString("arm_value", configValues.optString(namespace));
                  bundle.putString("personalization_id", choice.optString("personalizationId"));
                  // A missing armIndex is sent as -1 rather than left out.
                  bundle.putInt("arm_index", choice.optInt("armIndex", -1));
                  bundle.putString("group", choice.optString("group"));

                  AnalyticsConnectorImpl connector = (AnalyticsConnectorImpl) eventListener;
                  // Both events are sent only after the map was updated under the lock, and they
                  // go out in this order.
                  connector.logEvent("fp", "personalization_assignment", bundle);
                  Bundle bundle2 = new Bundle();
                  bundle2.putString("_fpid", choiceId);
                  // The second event carries only the choice id.
                  connector.logEvent("fp", "_fpc", bundle2);
                }
              }
            }
          }
        }
        break;
      }
      case 10: {
        MessageRelay relay = (MessageRelay) this.target;
        List messages = (List) this.argument;
        // An empty list skips the block and the case ends with nothing done.
        Iterator iterator = messages.iterator();
        if (iterator.hasNext()) {
          // no element can be handled here: a non-null one fails its cast, a null one throws
          BackHandlerKt$BackHandler$2$1$$ExternalSyntheticThrowCCEIfNotNull0.m(iterator.next());
          throw null;
        }
        break;
      }
      case 11: {
        // Delivers one event to every subscriber of each group, group by group in list order.
        EventPublisher publisher = (EventPublisher) this.target;
        List<SubscriberGroup> groups = (List<SubscriberGroup>) this.argument;
        PublishedEvent event = (PublishedEvent) this.extra;
        for (SubscriberGroup group : groups) {
          // The members are copied before delivery, so a subscriber that changes its group's
          // members during onEvent does not disturb this loop.
          ArrayList subscribers = new ArrayList(group.members);
          if (subscribers.isEmpty()) {
            continue;
          }
          // Subscribers within a group get the event in the order of the copy.
          for (Subscriber subscriber : (ArrayList<Subscriber>) subscribers) {
            subscriber.onEvent(event);
          }
        }
        break;
      }
      case 12: {
        // Shows an applied coupon in the cart: target is the fragment, argument the coupon code,
        // extra its description.
        CartFragment fragment = (CartFragment) this.target;
        String code = (String) this.argument;
        String deal = (String) this.extra;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(code, "$couponCode");
        Intrinsics.checkNotNullParameter(deal, "$description");
        // The host action runs only when the fragment is attached and its activity is a
        // BaseActivity; otherwise it is skipped and the view updates below still run.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
          BaseActivity baseActivity = (BaseActivity) (!(activity instanceof BaseActivity) ? null : activity);
          ActivityAction action = new ActivityAction(6);
          if (baseActivity != null) {
            action.invoke(baseActivity);
          }
        }
        // The binding is read again before each view change below; if it was never set, the first
        // access throws and the rest of the case does not run.
        CartFragmentBinding binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ((FeedScreenBinding) binding.secondary).searchField.setText(code);
        // The entry field keeps the code but is disabled and, below, hidden with GONE (8).
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ((FeedScreenBinding) binding.secondary).searchField.setEnabled(false);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ((FeedScreenBinding) binding.secondary).searchField.setVisibility(8);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ((FeedScreenBinding) binding.secondary).emptyText.setVisibility(0);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ((FeedScreenBinding) binding.secondary).emptyText.setText(code);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ((FeedScreenBinding) binding.secondary).infoText.setText(deal);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ((FeedScreenBinding) binding.secondary).rightPanel.setVisibility(0);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // The button label is looked up under "remove", with "Remove" as the fallback text.
        TranslationHelper.setTranslatedText("remove", "Remove",
            ((FeedScreenBinding) binding.secondary).primaryButton);
        break;
      }
      case 13: {
        // Shows a favorites load error: loading dialogs close, the list and shimmer are hidden,
        // then the error appears in an alert.
        BaseActivity baseActivity = (BaseActivity) this.target;
        FavoritesFragment favoritesFragment = (FavoritesFragment) this.argument;
        String str = (String) this.extra;
        Intrinsics.checkNotNullParameter(baseActivity, "$baseActivity");
        Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$error");
        // Dialogs are dismissed before the alert is shown, so the alert is not closed along with
        // them.
        baseActivity.dismissDialogs();
        LoadingStateBinding binding = favoritesFragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // The list view and the shimmer placeholder are both set to GONE (8), leaving only the
        // alert.
        binding.listView.setVisibility(8);
        binding = favoritesFragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ((ShimmerFrameLayout) binding.shimmerView).setVisibility(8);
        // The alert is shown with an empty title and the error as its message.
        baseActivity.showAlertDialog("", str);
        break;
      }
      case 14: {
        // Shows the ratings bottom sheet on the main activity for the given ratings and id.
        List ratings = (List) this.target;
        MainActivity mainActivity = (MainActivity) this.argument;
        String id = (String) this.extra;
        MainActivity current = MainActivity.Companion.getCurrent();
        Intrinsics.checkNotNullParameter(ratings, "$ratings");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(id, "$id");
        try {
          // The sheet's adapter is the pending navigation built from this activity and the id.
          PendingNavigation ratingsListner = new PendingNavigation(mainActivity, id);
          RatingsBottomSheetDialogFragment ratingsBottomSheetDialogFragment = new RatingsBottomSheetDialogFragment();
          ratingsBottomSheetDialogFragment.adapter = ratingsListner;
          // The sheet's list is cleared and refilled, so it holds its own entries rather than the
          // caller's list.
          ArrayList ratingsList = ratingsBottomSheetDialogFragment.ratings;
          ratingsList.clear();
          ratingsList.addAll(ratings);
          // show() commits the fragment transaction, so the dialog may not exist yet on the next
          // line.
          ratingsBottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), "RatingsBottomSheetDialogFragment");
          // When getDialog() is still null no dismiss listener is attached.
          Dialog dialog = ratingsBottomSheetDialogFragment.getDialog();
          if (dialog != null) {
            dialog.setOnDismissListener(new MainDismissListener());
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      }
      case 15: {
        // Applies a freshly loaded list of menu categories: rebuilds the tabs, feeds the category
        // adapter, restores the selected category and then handles slider, pending and deep link
        // targets.
        BaseActivity baseActivity = (BaseActivity) this.target;
        NewMenuFragment fragment = (NewMenuFragment) this.argument;
        List menuCategories = (List) this.extra;
        int initMarker = NewMenuFragment.stableFlag;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(menuCategories, "$menuCategories");
        // Loading dialogs close first, before any view work that may throw.
        baseActivity.dismissDialogs();
        ArrayList previousMenuCategories = fragment.previousMenuCategories;
        // With restoreCategories set and no earlier list, the new list is copied in so the size
        // check below matches and the old selection is kept.
        if (fragment.restoreCategories && previousMenuCategories.isEmpty()) {
          previousMenuCategories.addAll((Collection) menuCategories);
        }
        try {
          ProfileScreenBinding binding;
          // Tabs are rebuilt only while the fragment is attached to an activity; otherwise only
          // the listener is added.
          if (fragment.getActivity() != null) {
            ArrayList tabViews = fragment.categoryTabViews;
            tabViews.clear();
            binding = fragment.binding;
            if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            ((CenteringTabLayout) binding.contentGroup).removeAllTabs();
            // Walks the categories with a running index; each one gets a tab and a card view
            // stored at that same index.
            Iterator iterator = ((Iterable) menuCategories).iterator();
            int index = 0;
            while (iterator.hasNext()) {
              Object next = iterator.next();
              int nextIndex = index + 1;
              // The index only goes negative after passing Integer.MAX_VALUE, which is reported as
              // an index overflow.
              if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
              }
              // The category at selectedCategoryIndex is built in its selected style.
              boolean selected = index == fragment.selectedCategoryIndex;
              Pair categoryTab = fragment.createCategoryTab(index, (MenuCategory) next, selected);
              // The second item of the pair, a CardView, is kept in tabViews; the first becomes
              // the tab's custom view.
              tabViews.add(index, (CardView) categoryTab.getSecond());
              binding = fragment.binding;
              if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              TabLayout.Tab tab = ((CenteringTabLayout) binding.contentGroup).newTab();
              tab.setCustomView((View) categoryTab.getFirst());
              binding = fragment.binding;
              if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              TabLayout tabLayout = (CenteringTabLayout) binding.contentGroup;
              // Only the first tab added is selected, since the tab count is zero only then.
              tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
              index = nextIndex;
            }
          }
          // The tab listener is added after the tabs, so building them does not fire it.
          binding = fragment.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          ((CenteringTabLayout) binding.contentGroup).addOnTabSelectedListener(new MenuCategoryTabListener(fragment));
        } catch (Exception e) {
          e.printStackTrace();
        }
        // The adapter drops its cached per-category adapters and gets the new categories as an
        // array before it is notified.
        MenuCategoryAdapter adapter = fragment.getCategoryAdapter();
        Collection categoryCollection = (Collection) menuCategories;
        MenuCategory[] menuCategoryArr = (MenuCategory[]) categoryCollection.toArray(new MenuCategory[0]);
        Intrinsics.checkNotNullParameter(menuCategoryArr, "menuCategories");
        adapter.categoryAdapters.clear();
        adapter.categories = menuCategoryArr;
        adapter.notifyDataSetChanged();
        // Matching sizes are taken to mean the same categories. Example: 5 earlier and 5 new with
        // selectedPosition 2 sets selectedCategoryId to the earlier entry 2's id; selectedPosition
        // -1 sets it to "".
        if (previousMenuCategories.size() == menuCategories.size()) {
          int selectedPosition = fragment.selectedPosition;
          fragment.oldPosition = selectedPosition;
          // The bounds check keeps an out-of-range position from reaching get(); such a position
          // clears the selected id instead.
          if (selectedPosition >= 0 && selectedPosition < previousMenuCategories.size()) {
            String categoryId = ((MenuCategory) previousMenuCategories
                .get(fragment.oldPosition)).getId();
            Intrinsics.checkNotNullExpressionValue(categoryId, "previousMenuCategories[oldPosition].id");
            fragment.selectedCategoryId = categoryId;
            Intrinsics.checkNotNullExpressionValue(((MenuCategory) previousMenuCategories
                .get(fragment.oldPosition)).getName("en-us"),
                "previousMenuCategories[o\u2026osition].getName(\"en-us\")");
          } else {
            fragment.selectedCategoryId = "";
          }
        } else {
          // With a different count, the earlier list is replaced by the new one and
          // selectedCategoryId is left as it was.
          previousMenuCategories.clear();
          previousMenuCategories.addAll(categoryCollection);
        }
        for (MenuCategory category : (List<MenuCategory>) menuCategories) {
          if (Intrinsics.areEqual(category.getId(), fragment.selectedCategoryId)) {
            menuCategories.indexOf(category);
            break;
          }
        }
        // A category stored under "SliderMenuCategory" is selected through the presenter and the
        // entry is then cleared, so it applies only once.
        String sliderMenuCategory = AppCache.getInstance().prefs.getString("SliderMenuCategory", "");
        Intrinsics.checkNotNullExpressionValue(sliderMenuCategory, "getInstance().sliderMenuCategory");
        if (sliderMenuCategory.length() > 0) {
          MenuPresenter presenter = fragment.menuPresenter;
          if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
            throw null;
          }
          String menuCartCategory = AppCache.getInstance().prefs.getString("SliderMenuCategory", "");
          ((MenuPresenter2) presenter).selectCategory(menuCartCategory);
          TranslationHelper.putString(AppCache.getInstance().prefs, "SliderMenuCategory", "");
        }
        // As in the cart case, the host action runs only when the activity is a BaseActivity.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
          BaseActivity baseActivity2 = (BaseActivity) (!(activity instanceof BaseActivity) ? null : activity);
          MenuFragmentLambda action = new MenuFragmentLambda(fragment, 2);
          if (baseActivity2 != null) {
            action.invoke(baseActivity2);
          }
        }
        // Both pending flags are cleared before the delayed task is posted 100 ms later on the
        // main looper.
        fragment.scrollPending = false;
        fragment.selectionPending = false;
        new Handler(Looper.getMainLooper()).postDelayed(new MenuFragmentTask(fragment, 8), 100L);
        String deepLink = DeepLinks.sDeepLink;
        Intrinsics.checkNotNullExpressionValue(deepLink, "sDeepLink");
        // With no deep link, a pending category id, if any, is opened and then cleared so it opens
        // once.
        if (deepLink.length() == 0) {
          if (!Intrinsics.areEqual(fragment.pendingCategoryId, "")) {
            fragment.openCategory(fragment.pendingCategoryId);
            fragment.pendingCategoryId = "";
          }
        } else {
          // A deep link stays set unless one of the checks below handles it.
          boolean handled = true;
          String categoryLink = DeepLinks.sDeepLink;
          Intrinsics.checkNotNullExpressionValue(categoryLink, "sDeepLink");
          // "categories" is checked first, so a link containing both words opens the category.
          if (StringsKt.contains(categoryLink, "categories", false)) {
            String deepLinkId = DeepLinks.sDeepLinkId;
            Intrinsics.checkNotNullExpressionValue(deepLinkId, "sDeepLinkId");
            fragment.openCategory(deepLinkId);
          } else {
            String itemLink = DeepLinks.sDeepLink;
            Intrinsics.checkNotNullExpressionValue(itemLink, "sDeepLink");
            // A link with "items" loads the item with that id through the presenter.
            if (StringsKt.contains(itemLink, "items", false)) {
              String deepLinkId = DeepLinks.sDeepLinkId;
              Intrinsics.checkNotNullExpressionValue(deepLinkId, "sDeepLinkId");
              ((MenuPresenter2) fragment.menuPresenter).loadItemById(deepLinkId);
            } else {
              // A link with neither word is left in place for another screen to handle.
              handled = false;
            }
          }
          // Handled links are cleared, so a deep link is acted on only once.
          if (handled) {
            DeepLinks.sDeepLink = "";
            DeepLinks.sDeepLinkId = "";
          }
        }
        break;
      }
      case 16: {
        // Reports a menu load error: the same delayed task as the success path is posted, then
        // dialogs close and the error is shown.
        NewMenuFragment fragment = (NewMenuFragment) this.target;
        BaseActivity baseActivity = (BaseActivity) this.argument;
        String error2 = (String) this.extra;
        int initMarker = NewMenuFragment.stableFlag;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(error2, "$error");
        // The delayed task is posted on the error path too, so it runs whether loading succeeded
        // or failed.
        new Handler(Looper.getMainLooper()).postDelayed(new MenuFragmentTask(fragment, 8), 100L);
        baseActivity.dismissDialogs();
        baseActivity.showAlertDialog("", error2);
        break;
      }
      case 17: {
        // Reports a home page load error: loading stops, dialogs close, then the error is shown in
        // an alert with an empty title.
        NewMenuHomePageFragment fragment = (NewMenuHomePageFragment) this.target;
        MainActivity mainActivity = (MainActivity) this.argument;
        String error3 = (String) this.extra;
        int initMarker = NewMenuHomePageFragment.initMarker;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(error3, "$error");
        fragment.stopLoading();
        mainActivity.dismissDialogs();
        mainActivity.showAlertDialog("", error3);
        break;
      }
      case 18: {
        // Opens a menu item from the home page by category id and item id.
        NewMenuHomePageFragment fragment = (NewMenuHomePageFragment) this.target;
        String categoryId = (String) this.argument;
        String itemId = (String) this.extra;
        int initMarker = NewMenuHomePageFragment.initMarker;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(categoryId, "$categoryId");
        Intrinsics.checkNotNullParameter(itemId, "$menuItemId");
        // The view_item event is logged before navigation, so it is logged even if navigating
        // fails.
        Analytics.logEvent("view_item");
        androidx.navigation.NavController navController = NavHostFragment.findNavController(fragment);
        int navigationMarker = MenuDefaults.DEFAULT_VALUE;
        // The directions get -1 and two false flags besides the ids, passed as they stand.
        NavigationHelper.navigate(navController, new HomeToMenuItemDirections(-1, categoryId, itemId, false, false));
        break;
      }
      case 19: {
        // Opens a menu item from the popular list using the ids read from the category and item
        // objects; only the fragment is null-checked.
        PopularNowFragment fragment = (PopularNowFragment) this.target;
        MenuCategory menuCategory = (MenuCategory) this.argument;
        MenuItem menuItem = (MenuItem) this.extra;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Analytics.logEvent("view_item");
        androidx.navigation.NavController navController = NavHostFragment.findNavController(fragment);
        int navigationMarker = NavDefaults.DEFAULT_VALUE;
        String categoryId = menuCategory.getId();
        Intrinsics.checkNotNullExpressionValue(categoryId, "menuCategory.id");
        String menuItemId = menuItem.getId();
        Intrinsics.checkNotNullExpressionValue(menuItemId, "menuItem.id");
        NavigationHelper.navigate(navController, new PopularNowToMenuItemDirections(-1, categoryId, menuItemId, false, false));
        break;
      }
      // Same navigation as the case before, but from plain id strings and without logging
      // view_item.
      case 20: {
        PopularNowFragment fragment = (PopularNowFragment) this.target;
        String categoryId2 = (String) this.argument;
        String menuItemId = (String) this.extra;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(categoryId2, "$categoryId");
        Intrinsics.checkNotNullParameter(menuItemId, "$menuItemId");
        androidx.navigation.NavController navController = NavHostFragment.findNavController(fragment);
        int navigationMarker = NavDefaults.DEFAULT_VALUE;
        NavigationHelper.navigate(navController,
            new PopularNowToMenuItemDirections(-1, categoryId2, menuItemId, false, false));
        break;
      }
      case 21: {
        // Checks each ordered item against local menu data for the chosen location and records the
        // ones that cannot be ordered, keyed by item id.
        StoreSelectionPresenter presenter = (StoreSelectionPresenter) this.target;
        ArrayList itemsWithModifiers = (ArrayList) this.argument;
        String locationId = (String) this.extra;
        // The application id from the cache is the key that scopes both database lookups below.
        String menuId = AppCache.getInstance().getApplication().getId();
        AppDatabase database = AppDatabase.getInstance();
        Iterator iterator = itemsWithModifiers.iterator();
        while (iterator.hasNext()) {
          MenuItem menuItem = (MenuItem) iterator.next();
          // Promo items are never checked and never marked unavailable.
          if (!menuItem.isPromo()) {
            MenuItemEntity itemEntity = database.menuItemEntityDao().getItemById(menuId, menuItem.getId());
            // Items not found in the local database are skipped, so they are not marked
            // unavailable.
            if (itemEntity != null) {
              MenuCategoryEntity categoryEntity = database.menuCategoryDao().findByApplicationAndId(menuId, itemEntity.getMenuCategoryId());
              // A category that lists this location as excluded marks every item in it
              // unavailable, without checking the item's own flags.
              boolean categoryExcluded = categoryEntity != null && MenuCategoryEntity.Companion.toDomain(categoryEntity)
                  .getExcludedLocations().contains(locationId);
              HashMap unavailableItems = presenter.storeMap;
              if (categoryExcluded) {
                // Keys are item ids, so the same item listed twice fills one entry.
                unavailableItems.put(menuItem.getId(), menuItem);
              } else {
                MenuItem domain = MenuItemEntity.Companion.toDomain(itemEntity);
                OrderType orderType = AppCache.getInstance()
                    .getOrderType();
                // Delivery uses the item's delivery flag; pickup, dine-in and elvetro use the
                // pickup flag; any other order type gives 0, which never disables.
                int disableForPickup = orderType == OrderType.DELIVERY ? domain.getDisableForDelivery()
                    : orderType == OrderType.PICKUP
                        || orderType == OrderType.DINE_IN
                        || orderType == OrderType.ELVETRO
                        ? domain.getDisableForPickup()
                        : 0;
                // Example: a DELIVERY order and an item with disableForDelivery 1 is unavailable;
                // a PICKUP order is unavailable when the item's out-of-stock list holds this
                // location.
                if (disableForPickup == 1
                    || domain.getExcludedLocations().contains(locationId)
                    || domain.getOutOfStockLocations().contains(locationId)) {
                  unavailableItems.put(menuItem.getId(), menuItem);
                }
              }
            }
          }
        }
        HashMap unavailable = presenter.storeMap;
        // Any unavailable item, including ones recorded before this run because the map is not
        // cleared here, stops checkout and tells the view. The database is read on this worker
        // thread; the outcome goes to the view on the main thread (its dialogs and toasts need it).
        new Handler(Looper.getMainLooper()).post(() -> {
        // Outcomes are checked in order: any unavailable item first, then the minimum order for
        // delivery, otherwise store selection finishes.
        if (unavailable.size() > 0) {
          presenter.view.hideKeyboard();
        } else if (AppCache.getInstance()
            .getOrderType() == OrderType.DELIVERY) {
          presenter.checkMinimumOrder();
        } else {
          presenter.finishStoreSelection();
        }
        });
        break;
      }
      case 22: {
        // Shows the store list for the current mode, redraws the map markers, restores or
        // reselects a store, then reveals the list.
        OrderTypeFragment fragment = (OrderTypeFragment) this.target;
        ArrayList pickupStores = (ArrayList) this.argument;
        ArrayList elvetroStores = (ArrayList) this.extra;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(pickupStores, "$pickupStores");
        Intrinsics.checkNotNullParameter(elvetroStores, "$elvetroStores");
        // The list shown and the stores given markers below follow pickupMode: pickup stores
        // when on, elvetro stores when off.
        if (fragment.getPickupMode()) {
          // The adapter is notified before it is set on the list.
          RecyclerView.Adapter pickupAdapter = fragment.getPickupStoreAdapter();
          if (pickupAdapter != null) {
            pickupAdapter.notifyDataSetChanged();
          }
          ProfileScreenBinding binding = fragment.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          ((RecyclerView) binding.contentGroup).setAdapter(fragment.getPickupStoreAdapter());
        } else {
          RecyclerView.Adapter elvetroAdapter = fragment.getStoreAdapter();
          if (elvetroAdapter != null) {
            elvetroAdapter.notifyDataSetChanged();
          }
          OrderPresenterContract orderPresenter = fragment.orderPresenter;
          if (orderPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
            throw null;
          }
          // With exactly one elvetro store it is selected at position 0 right away.
          if (((StoreSelectionPresenter) orderPresenter).nearbyStores.size() == 1) {
            // Selecting position 0 on the adapter comes before the fragment's single-store
            // handler.
            StoreAdapter storeAdapter = fragment.getStoreAdapter();
            if (storeAdapter != null) {
              storeAdapter.select(0);
            }
            fragment.onSingleStoreSelected();
          }
          ProfileScreenBinding binding = fragment.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          ((RecyclerView) binding.contentGroup).setAdapter(fragment.getStoreAdapter());
          // From here on the marker loop uses the elvetro stores.
          pickupStores = elvetroStores;
        }
        // Markers are redrawn only when the map is ready; without it the old markers stay
        // untouched.
        if (fragment.getGoogleMap() != null) {
          // Old markers are taken off the map and the list cleared, so each run leaves one marker
          // per store.
          ArrayList markers = fragment.getMarkers();
          if (!markers.isEmpty()) {
            for (Marker marker : (ArrayList<Marker>) markers) {
              if (marker != null) {
                marker.remove();
              }
            }
            markers.clear();
          }
          // Each marker's title and tag are its index as a string, which ties a marker to the same
          // position in the store list used.
          int size = pickupStores.size();
          for (int i = 0; i < size; i++) {
            Object storeObject = pickupStores.get(i);
            Intrinsics.checkNotNullExpressionValue(storeObject, "stores[i]");
            Store store = (Store) storeObject;
            MarkerOptions mapMarkerOptions = new MarkerOptions();
            mapMarkerOptions.title(String.valueOf(i));
            Number lat = store.getAttributes().getLat();
            Intrinsics.checkNotNullExpressionValue(lat, "store.attributes.lat");
            double doubleValue = lat.doubleValue();
            Number lng = store.getAttributes().getLng();
            Intrinsics.checkNotNullExpressionValue(lng, "store.attributes.lng");
            mapMarkerOptions.position(
                new LatLng(doubleValue, lng.doubleValue()));
            // A failure loading the icon is printed and the marker keeps the default icon.
            try {
              FragmentActivity activity = fragment.getActivity();
              if (activity != null) {
                BitmapDescriptor icon = GsonProvider.loadResourceImage(R.drawable.marker_store_unselected, activity);
                if (icon != null) {
                  mapMarkerOptions.icon(icon);
                }
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
            // The anchor puts the bottom center of the icon on the store's coordinates.
            mapMarkerOptions.anchor(0.5f, 1.0f);
            GoogleMap map = fragment.getGoogleMap();
            Marker mapMarker = map != null ? map.addMarker(mapMarkerOptions) : null;
            if (mapMarker != null) {
              // Markers are added for every order type but hidden for DELIVERY.
              mapMarker.setVisible(
                  AppCache.getInstance().getOrderType() != OrderType.DELIVERY);
            }
            if (mapMarker != null) {
              mapMarker.setTag(String.valueOf(i));
            }
            // The result is added even when null, so list index i always matches store index i.
            markers.add(mapMarker);
          }
        }
        // A restore looks up the stored id, falling back to the cached order store's id, then to
        // "".
        if (fragment.restoreStore) {
          String storeId = fragment.storeIdToRestore;
          if (storeId.length() == 0) {
            storeId =
                AppCache.getInstance().getOrderStore().getId();
            if (storeId == null) {
              storeId = "";
            }
          }
          OrderPresenterContract orderPresenter = fragment.orderPresenter;
          if (orderPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
            throw null;
          }
          // indexOfStore gives -1 when the id is not found, and then no store is selected.
          int position = ((StoreSelectionPresenter) orderPresenter).indexOfStore(storeId);
          OrderPresenterContract storesPresenter = fragment.orderPresenter;
          if (storesPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
            throw null;
          }
          // The restore path reads the nearby store list, while the path below reads the pickup
          // store list.
          ArrayList presenterElvetroStores = ((StoreSelectionPresenter) storesPresenter).nearbyStores;
          if (presenterElvetroStores != null) {
            Store store = position != -1 ? (Store) presenterElvetroStores.get(position) : null;
            if (store != null) {
              fragment.selectStore(position, store, true);
            }
          }
          // Both restore fields are reset after the attempt, found or not, so a restore runs once.
          fragment.restoreStore = false;
          fragment.storeIdToRestore = "";
        } else if ((!fragment.hasSelectedStore && AppCache.getInstance().getOrderType() == OrderType.PICKUP
            || AppCache.getInstance().getOrderType() == OrderType.DINE_IN
            || AppCache.getInstance().getOrderType() == OrderType.ELVETRO)
            && AppCache.getInstance().getOrderStore() != null) {
          // Entry needs a cached order store and either PICKUP with no store chosen yet or DINE_IN
          // or ELVETRO; example: DINE_IN with a store already chosen still reselects it.
          OrderPresenterContract orderPresenter = fragment.orderPresenter;
          if (orderPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
            throw null;
          }
          String selectedStoreId = AppCache.getInstance().getOrderStore().getId();
          int position = ((StoreSelectionPresenter) orderPresenter).indexOfStore(selectedStoreId);
          OrderPresenterContract storesPresenter = fragment.orderPresenter;
          if (storesPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
            throw null;
          }
          ArrayList presenterPickupStores = ((StoreSelectionPresenter) storesPresenter).stores;
          if (presenterPickupStores != null) {
            Store store = position != -1 ? (Store) presenterPickupStores.get(position) : null;
            if (store != null) {
              fragment.selectStore(position, store, true);
            }
          }
        }
        ProfileScreenBinding binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        RecyclerView view = (RecyclerView) binding.contentGroup;
        Intrinsics.checkNotNullExpressionValue(view, "storesRecyclerView");
        // The list is made visible (0) after the adapter and selection are in place.
        view.setVisibility(0);
        // Once the list is laid out the sliding panel is collapsed, as the fragment's pickup and
        // dine-in views do (OrderTypeRunnable).
        final ProfileScreenBinding panelBinding = binding;
        Runnable layoutAction = () -> ((com.sothree.slidinguppanel.SlidingUpPanelLayout) panelBinding.tabsView)
            .setPanelState(com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED);
        // The listener runs the collapse once the list is laid out, so the panel collapses after
        // the list has its size.
        LayoutListener layoutListener = new LayoutListener(view, layoutAction);
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        break;
      }
      case 23: {
        // The cast to BaseActivity throws if the host is any other activity.
        FragmentActivity this_apply = (FragmentActivity) this.target;
        String first = (String) this.argument;
        String second = (String) this.extra;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // The fragment's showWarning(title, message) shows them in the host's alert dialog.
        ((BaseActivity) this_apply).showAlertDialog(first, second);
        break;
      }
      case 24: {
        // Prefetches an image into Glide's cache as a file using the given request options.
        FragmentActivity this_apply = (FragmentActivity) this.target;
        String url = (String) this.argument;
        RequestOptions requestOptions = (RequestOptions) this.extra;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(requestOptions, "$requestOptions");
        // A destroyed or finishing activity is skipped, since Glide does not start loads for a
        // destroyed activity.
        if (!this_apply.isDestroyed() && !this_apply.isFinishing()) {
          com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this_apply);
          // downloadOnly() fetches the file only, with no view to show it in.
          com.bumptech.glide.RequestBuilder<File> request = requestManager.downloadOnly().load(url)
              .apply(requestOptions);
          // submit() makes a future that acts as both target and listener, and the request runs
          // on the direct executor.
          request.submit();
        }
        break;
      }
      case 25: {
        // Applies loyalty points on the payment screen with the loyalty object and the value
        // string.
        PaymentActivity activity = (PaymentActivity) this.target;
        String value = (String) this.argument;
        PaymentActivity.applyLoyaltyPoints(activity, (Loyalty) this.extra, value);
        break;
      }
      case 26: {
        // Waits for the outcome of an auth update and reports success or failure to the callback
        // once, then releases the pending update.
        ConnectionManager receiver = (ConnectionManager) this.target;
        PendingAuthUpdate origMessage = (PendingAuthUpdate) this.argument;
        Auth.AuthUpdateResult callback = (Auth.AuthUpdateResult) this.extra;
        // The flag is reset only after the switch, and continue skips that reset.
        boolean connectFailed = true;
        // keeps waiting while the connection is still being established
        while (connectFailed) {
          // The error is read again on each pass, so a failure reports the reason read last.
          ErrorInfo reason = PendingAuthUpdate.awaitError(origMessage);
          ConnectionState state = receiver.getConnectionState().state;
          // In Java, break leaves only this switch and continue moves on to the next loop pass.
          switch (state) {
            case connected:
              // Connected reports success with no error, then the loop ends.
              callback.onUpdate(true, null);
              Log.v("xl.m", "onAuthUpdated: got connected");
              break;
            case connecting:
            case disconnected:
              Log.v("xl.m", "onAuthUpdated: " + state);
              // Connecting or disconnected loops again without calling the callback.
              continue;
            default:
              Log.v("xl.m", "onAuthUpdated: throwing exception");
              // Any other state reports failure with the error just read, then the loop ends.
              callback.onUpdate(false, reason);
              break;
          }
          connectFailed = false;
        }
        // Release runs once after the callback has been called.
        PendingAuthUpdate.release(origMessage);
        break;
      }
      case 27: {
        // Hands a finished response to the callback for the delegate call.
        Call dispatcher = (Call) this.target;
        Callback callback2 = (Callback) this.argument;
        Response finalResponse = (Response) this.extra;
        Call call = CallbackCallAccess.delegate(dispatcher);
        // A call canceled before this runs reports an IOException("Canceled") instead of the
        // response.
        if (call.isCanceled()) {
          callback2.onFailure(call, new IOException("Canceled"));
        } else {
          callback2.onResponse(call, finalResponse);
        }
        break;
      }
      default: {
        // Unknown selectors land here, so extra must be a Throwable and target Retrofit's
        // executor-callback call.
        Call dispatcher = (Call) this.target;
        Callback callback3 = (Callback) this.argument;
        Throwable t = (Throwable) this.extra;
        // The failure is reported against the delegate call, as in the response case.
        callback3.onFailure(CallbackCallAccess.delegate(dispatcher), t);
        break;
      }
    }
  }
}
