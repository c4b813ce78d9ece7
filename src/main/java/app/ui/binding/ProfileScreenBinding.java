/*
 * Exposes the views of either of two screen layouts through one set of final fields, with variant
 * telling which layout filled them. bind resolves the variant 1 layout by looking up each required
 * child ID in turn, wrapping two included layouts in their own bindings, and hands everything to
 * the second constructor; inflate only inflates R.layout.fragment_order_type and delegates to
 * bind. Both constructors also look up three optional cart-badge views, which stay null when
 * absent, unlike every other field. Fields that receive different classes per layout use shared
 * supertypes (View, ViewGroup, FrameLayout, Object), so callers check variant before casting.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixravel.views.CenteringTabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tbuonomo.viewpagerdotsindicator.StrokeDotsIndicator;

import app.ui.common.IncludedBinding;
import com.shawarmahouse.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileScreenBinding implements ViewBinding {
  /**
   * Variant 0 constructor. Parameter names differ from the fields they fill: decryptionPinSubTV
   * becomes appBar and headerLayout becomes cardContainer. The five ShimmerFrameLayout arguments
   * (rv, layoutWebview, navGraph, constraintLayout15, extraShimmer) go to shimmerView, statsRow,
   * errorFrame, navView and extraData, so only shimmerView keeps the ShimmerFrameLayout type.
   */
  public ProfileScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout decryptionPinSubTV,
      @NonNull View inviteP, @NonNull AppCompatTextView item, @NonNull AppCompatTextView valueP,
      @NonNull FrameLayout vp, @NonNull ConstraintLayout headerLayout, @NonNull CardView constraintLayout14,
      @NonNull FrameLayout fullImageLayout, @NonNull CardView cartTotalRiyal,
      @NonNull AppCompatImageView orderNo, @NonNull TextView totalWithTaxesTV,
      @NonNull CoordinatorLayout paymentAppBar, @NonNull StrokeDotsIndicator indicator,
      @NonNull View valueTV, @NonNull AppCompatImageView imageBack,
      @NonNull CollapsingToolbarLayout bannerContainer, @NonNull RelativeLayout removeSmallTitle,
      @NonNull RecyclerView vendorList, @NonNull RecyclerView discoverList,
      @NonNull ShimmerFrameLayout rv, @NonNull ShimmerFrameLayout layoutWebview,
      @NonNull ShimmerFrameLayout navGraph, @NonNull ShimmerFrameLayout constraintLayout15,
      @NonNull ShimmerFrameLayout extraShimmer,
      @NonNull AppCompatTextView name1, @NonNull ConstraintLayout layoutError,
      @NonNull LinearLayout llCountries, @NonNull AppCompatTextView value5,
      @NonNull AppCompatTextView username,
      @NonNull AppCompatEditText value7, @NonNull ViewPager2 currencyVP,
      @NonNull View value8, @NonNull View value9, @NonNull CenteringTabLayout logoView,
      @NonNull Toolbar resultsShimmer, @NonNull ConstraintLayout buttonLayout,
      @NonNull AppCompatTextView value6, @NonNull FrameLayout maRoot) {
    // 0 tells callers which classes the loosely typed fields hold here, for example an
    // AppBarLayout in appBar and a ShimmerFrameLayout in extraData.
    this.variant = 0;
    this.rootLayout = rootView;
    this.appBar = decryptionPinSubTV;
    this.headerView = inviteP;
    this.titleText = item;
    this.dividerView = valueP;
    this.contentFrame = vp;
    this.cardContainer = headerLayout;
    this.overlayFrame = constraintLayout14;
    this.shadowView = fullImageLayout;
    this.tabContainer = cartTotalRiyal;
    this.indicatorView = orderNo;
    this.nameText = totalWithTaxesTV;
    this.sectionView = paymentAppBar;
    this.dotsIndicator = indicator;
    this.headerSpacer = valueTV;
    this.toolbarView = imageBack;
    this.collapsingFrame = bannerContainer;
    this.toolbarRow = removeSmallTitle;
    this.postList = vendorList;
    this.commentList = discoverList;
    this.shimmerView = rv;
    this.statsRow = layoutWebview;
    this.errorFrame = navGraph;
    this.navView = constraintLayout15;
    // extraData is typed Object because this constructor stores a view in it while variant 1
    // stores an IncludedBinding, which is not a View.
    this.extraData = extraShimmer;
    this.bioText = name1;
    this.coverLayout = layoutError;
    this.rowView = llCountries;
    this.avatarView = value5;
    this.followersText = username;
    this.tabsView = value7;
    this.pagerContainer = currencyVP;
    this.spinnerView = value8;
    // tagData is also Object for the same reason: a plain View here, a ProfileCardBinding in
    // variant 1.
    this.tagData = value9;
    this.contentGroup = logoView;
    this.toolbarGroup = resultsShimmer;
    this.buttonView = buttonLayout;
    this.followingText = value6;
    this.bottomSheet = maRoot;
    // Unlike the constructor arguments, these three are searched for with findViewById, which
    // returns null when no descendant of rootView has the ID. That makes them the only fields that
    // may be null and the only ones without @NonNull, and the search covers included layouts under
    // rootView as well.
    this.ivCart = rootView.findViewById(R.id.iv_cart);
    this.tvCartBadge = rootView.findViewById(R.id.tv_cart_badge);
    this.layoutCartBadge = rootView.findViewById(R.id.layout_cart_badge);
  }
  /**
   * Variant 1 constructor, the one bind calls. Two arguments are bindings rather than views:
   * mainContainer (a ProfileCardBinding) goes to tagData, and addViewText (an IncludedBinding)
   * goes to extraData. Other fields get unexpected classes, for example titleText receives the
   * MaterialButton profileMainBtn, which the TextView field accepts because MaterialButton is a
   * TextView subclass.
   */
  public ProfileScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton headerToolbar, @NonNull ShimmerFrameLayout guideline44P,
      @NonNull TextView guidlineTodayDate, @NonNull RecyclerView locationSpinnerRV,
      @NonNull MaterialButton mainToolbar,
      @NonNull RelativeLayout orderIdTV, @NonNull MaterialButton llChangePassword,
      @NonNull LinearLayout fMessagingLayout, @NonNull TextView constraintLayout8,
      @NonNull MaterialCardView guidline58P, @NonNull ProfileCardBinding mainContainer,
      @NonNull MaterialButton profileMainBtn, @NonNull ConstraintLayout slider,
      @NonNull RelativeLayout constraintLayout10, @NonNull MaterialButton btnBottomPriceBooking,
      @NonNull LinearLayout coordinatorRl, @NonNull TextView titleTv,
      @NonNull TextView tvMobileNoProfile, @NonNull TextView photoURL,
      @NonNull FrameLayout concatenator, @NonNull FloatingActionButton frameLayout1,
      @NonNull ConstraintLayout fabCart, @NonNull NestedScrollView impressions,
      @NonNull LinearLayout footerRl, @NonNull LinearLayout linearLayout21, @NonNull
      TextView widthPx, @NonNull TextView _14PxV, @NonNull TextView heightPx,
      @NonNull MaterialCardView constraintLayout13, @NonNull TextView _12PxTv,
      @NonNull MaterialCardView constraintLayout70, @NonNull TextView _14Px,
      @NonNull RecyclerView constraintLayout9, @NonNull IncludedBinding addViewText,
      @NonNull SlidingUpPanelLayout recyclerViewHistory, @NonNull LinearLayout constraintLayout11,
      @NonNull RecyclerView noResultsTV, @NonNull LinearLayout item) {
    // With 1, appBar holds a MaterialButton and tabsView a SlidingUpPanelLayout, so casts written
    // for variant 0 fail here.
    this.variant = 1;
    this.rootLayout = rootView;
    this.buttonView = headerToolbar;
    this.shimmerView = guideline44P;
    this.nameText = guidlineTodayDate;
    this.postList = locationSpinnerRV;
    this.appBar = mainToolbar;
    this.toolbarRow = orderIdTV;
    this.headerView = llChangePassword;
    this.rowView = fMessagingLayout;
    this.headerSpacer = constraintLayout8;
    this.spinnerView = guidline58P;
    this.tagData = mainContainer;
    this.titleText = profileMainBtn;
    this.cardContainer = slider;
    this.dividerView = constraintLayout10;
    this.bioText = btnBottomPriceBooking;
    this.avatarView = coordinatorRl;
    this.followersText = titleTv;
    this.followingText = tvMobileNoProfile;
    this.shadowView = photoURL;
    this.contentFrame = concatenator;
    this.bottomSheet = frameLayout1;
    this.coverLayout = fabCart;
    this.overlayFrame = impressions;
    this.tabContainer = footerRl;
    this.indicatorView = linearLayout21;
    this.toolbarView = widthPx;
    this.sectionView = _14PxV;
    this.dotsIndicator = heightPx;
    this.collapsingFrame = constraintLayout13;
    this.statsRow = _12PxTv;
    this.errorFrame = constraintLayout70;
    this.navView = _14Px;
    this.commentList = constraintLayout9;
    this.extraData = addViewText;
    this.tabsView = recyclerViewHistory;
    this.pagerContainer = constraintLayout11;
    this.contentGroup = noResultsTV;
    this.toolbarGroup = item;
    // The same optional lookups are repeated so the badge fields are set, or null, whichever
    // constructor ran.
    this.ivCart = rootView.findViewById(R.id.iv_cart);
    this.tvCartBadge = rootView.findViewById(R.id.tv_cart_badge);
    this.layoutCartBadge = rootView.findViewById(R.id.layout_cart_badge);
  }

  /** Inflates the order-type layout (variant 1). */
  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from parent while the add stays under this
    // method's control. parent may be null when attachToParent is false, but must be non-null when
    // it is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the absent-view check live in bind, so inflating and binding an existing
    // view fail in exactly the same way.
    return bind(root);
  }

  /** Binds the order-type layout (variant 1). */
  @NonNull
  public static ProfileScreenBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null; each step assigns id before searching.
    int id;
    // Each failed lookup breaks out to the throw after the block, while full success returns from
    // inside it, so the code after the block runs only when a view is absent. For example, if
    // R.id.confirm is not found, the four earlier lookups succeed, the block is left with id equal
    // to R.id.confirm, and the exception names that resource.
    missingId: {
      id = R.id.add;
      // findChildViewById is generic, so the variable's declared type decides the cast; a view of
      // another class at this ID throws ClassCastException here rather than reaching the
      // absent-view error.
      MaterialButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addresses_shimmer;
      ShimmerFrameLayout addressesShimmer = ViewBindings.findChildViewById(rootView, id);
      if (addressesShimmer == null) {
        break missingId;
      }

      id = R.id.bookmarked_addresses_label;
      TextView bookmarkedAddressesLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkedAddressesLabel == null) {
        break missingId;
      }

      id = R.id.bookmarked_addresses_recycler_view;
      RecyclerView bookmarkedAddressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkedAddressesRecyclerView == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.delivery_container;
      RelativeLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = R.id.elvetro_cancel;
      MaterialButton elvetroCancel = ViewBindings.findChildViewById(rootView, id);
      if (elvetroCancel == null) {
        break missingId;
      }

      id = R.id.elvetro_container;
      LinearLayout elvetroContainer = ViewBindings.findChildViewById(rootView, id);
      if (elvetroContainer == null) {
        break missingId;
      }

      id = R.id.elvetro_label;
      TextView elvetroLabel = ViewBindings.findChildViewById(rootView, id);
      if (elvetroLabel == null) {
        break missingId;
      }

      id = R.id.elvetro_layout;
      MaterialCardView elvetroLayout = ViewBindings.findChildViewById(rootView, id);
      if (elvetroLayout == null) {
        break missingId;
      }

      id = R.id.elvetro_order_type;
      View elvetroOrderType = ViewBindings.findChildViewById(rootView, id);
      if (elvetroOrderType == null) {
        break missingId;
      }
      // The included layout's view is wrapped in a ProfileCardBinding at once, and only that
      // binding is passed on, where it becomes tagData; the raw view is not kept.
      ProfileCardBinding binding_elvetroOrderType = ProfileCardBinding.bind(elvetroOrderType);

      id = R.id.elvetro_proceed;
      MaterialButton elvetroProceed = ViewBindings.findChildViewById(rootView, id);
      if (elvetroProceed == null) {
        break missingId;
      }

      // Lookup order only decides which ID is reported when several are absent; the constructor
      // call below passes the variables by name, so its argument order is fixed by the signature,
      // not by this sequence.
      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.order_type_note_row;
      RelativeLayout orderTypeNoteRow = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeNoteRow == null) {
        break missingId;
      }

      id = R.id.empty_add;
      MaterialButton emptyAdd = ViewBindings.findChildViewById(rootView, id);
      if (emptyAdd == null) {
        break missingId;
      }

      id = R.id.empty_addresses;
      LinearLayout emptyAddresses = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddresses == null) {
        break missingId;
      }

      id = R.id.empty_addresses_message;
      TextView emptyAddressesMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddressesMessage == null) {
        break missingId;
      }

      id = R.id.empty_addresses_subtitle;
      TextView emptyAddressesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddressesSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_addresses_title;
      TextView emptyAddressesTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddressesTitle == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.location;
      FloatingActionButton location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.addresses_content;
      ConstraintLayout addressesContent = ViewBindings.findChildViewById(rootView, id);
      if (addressesContent == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.non_elvetro_layout;
      LinearLayout nonElvetroLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonElvetroLayout == null) {
        break missingId;
      }

      id = R.id.order_type_container;
      LinearLayout orderTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeContainer == null) {
        break missingId;
      }

      id = R.id.order_type_label;
      TextView orderTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLabel == null) {
        break missingId;
      }

      id = R.id.order_type_location;
      TextView orderTypeLocation = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLocation == null) {
        break missingId;
      }

      id = R.id.order_type_note;
      TextView orderTypeNote = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeNote == null) {
        break missingId;
      }

      id = R.id.order_type_note_container;
      MaterialCardView orderTypeNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeNoteContainer == null) {
        break missingId;
      }

      id = R.id.order_type_note_label;
      TextView orderTypeNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeNoteLabel == null) {
        break missingId;
      }

      id = R.id.order_type_card;
      MaterialCardView orderTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeCard == null) {
        break missingId;
      }

      id = R.id.other_addresses_label;
      TextView otherAddressesLabel = ViewBindings.findChildViewById(rootView, id);
      if (otherAddressesLabel == null) {
        break missingId;
      }

      id = R.id.other_addresses_recycler_view;
      RecyclerView otherAddressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherAddressesRecyclerView == null) {
        break missingId;
      }

      id = R.id.addresses_loading;
      View addressesLoading = ViewBindings.findChildViewById(rootView, id);
      if (addressesLoading == null) {
        break missingId;
      }
      // Second included layout, same pattern: IncludedBinding.bind wraps the view, and the
      // resulting binding becomes the extraData field.
      IncludedBinding binding_addressesLoading = IncludedBinding.bind(addressesLoading);

      id = R.id.sliding_panel;
      SlidingUpPanelLayout slidingPanel = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanel == null) {
        break missingId;
      }

      id = R.id.stores_panel;
      LinearLayout storesPanel = ViewBindings.findChildViewById(rootView, id);
      if (storesPanel == null) {
        break missingId;
      }

      id = R.id.stores_recycler_view;
      RecyclerView storesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storesRecyclerView == null) {
        break missingId;
      }

      id = R.id.types_container;
      LinearLayout typesContainer = ViewBindings.findChildViewById(rootView, id);
      if (typesContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a ConstraintLayout; otherwise
      // this cast throws ClassCastException instead of the absent-view error.
      return new ProfileScreenBinding((ConstraintLayout) rootView, add, addressesShimmer,
          bookmarkedAddressesLabel, bookmarkedAddressesRecyclerView, confirm, deliveryContainer,
          elvetroCancel, elvetroContainer, elvetroLabel, elvetroLayout, binding_elvetroOrderType,
          elvetroProceed, bottomContainer, orderTypeNoteRow, emptyAdd, emptyAddresses,
          emptyAddressesMessage, emptyAddressesSubtitle, emptyAddressesTitle, mapContainer,
          location, addressesContent, nestedScrollView, nonElvetroLayout, orderTypeContainer,
          orderTypeLabel, orderTypeLocation, orderTypeNote, orderTypeNoteContainer,
          orderTypeNoteLabel, orderTypeCard, otherAddressesLabel, otherAddressesRecyclerView,
          binding_addressesLoading, slidingPanel, storesPanel, storesRecyclerView, typesContainer);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message
    // identifies the absent view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Which of the two layouts this binding was created for.
  public final int variant;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final View appBar;
  @NonNull
  public final View headerView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final View dividerView;
  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final ConstraintLayout cardContainer;
  @NonNull
  public final FrameLayout overlayFrame;
  @NonNull
  public final View shadowView;
  /**
   * ViewGroup because variant 0 stores a CardView here and variant 1 a LinearLayout.
   */
  @NonNull
  public final ViewGroup tabContainer;
  @NonNull
  public final View indicatorView;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final View sectionView;
  @NonNull
  public final View dotsIndicator;
  @NonNull
  public final View headerSpacer;
  @NonNull
  public final View toolbarView;
  @NonNull
  public final FrameLayout collapsingFrame;
  @NonNull
  public final RelativeLayout toolbarRow;
  @NonNull
  public final RecyclerView postList;
  @NonNull
  public final RecyclerView commentList;
  @NonNull
  public final ShimmerFrameLayout shimmerView;
  @NonNull
  public final View statsRow;
  @NonNull
  public final FrameLayout errorFrame;
  @NonNull
  public final View navView;
  /**
   * Holds a ShimmerFrameLayout in variant 0 and an IncludedBinding in variant 1; test variant or
   * use instanceof before casting.
   */
  @NonNull
  public final Object extraData;
  @NonNull
  public final TextView bioText;
  @NonNull
  public final ConstraintLayout coverLayout;
  @NonNull
  public final LinearLayout rowView;
  @NonNull
  public final View avatarView;
  @NonNull
  public final TextView followersText;
  @NonNull
  public final View tabsView;
  @NonNull
  public final ViewGroup pagerContainer;
  @NonNull
  public final View spinnerView;
  /**
   * Holds a plain View in variant 0 and a ProfileCardBinding in variant 1.
   */
  @NonNull
  public final Object tagData;
  @NonNull
  public final ViewGroup contentGroup;
  @NonNull
  public final ViewGroup toolbarGroup;
  @NonNull
  public final View buttonView;
  @NonNull
  public final TextView followingText;
  @NonNull
  public final View bottomSheet;
  /** The menu toolbar's cart icon and its item-count badge, where the layout has them (else null). */
  public final View ivCart;
  public final TextView tvCartBadge;
  public final View layoutCartBadge;

  @NonNull
  @Override
  public final View getRoot() {
    // Only a default branch: both variants are rooted at the ConstraintLayout passed as rootView,
    // so variant never changes the result.
    switch (variant){
      default: return rootLayout;

    }
  }
  @NonNull
  public final ConstraintLayout getRootLayout(){
    // Same object as getRoot, typed as ConstraintLayout so callers need no cast.
    return rootLayout;
  }
}
