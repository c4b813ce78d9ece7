/*
 * Keeps typed references to every view of one screen whose root is a RelativeLayout. The
 * constructor copies each argument by position into a final public field, and getRoot returns the
 * stored root. One included layout is held as a nested ProfileCardBinding in dataHolder rather
 * than as a view, so its contents are reached through that binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.nex3z.flowlayout.FlowLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The class performs no view lookup: every reference must already be found when the constructor
 * runs, and nothing is read again later, so a view swapped into the hierarchy afterwards is not
 * reflected in these fields.
 */
public final class MainScreenBinding implements ViewBinding {
  /**
   * Arguments map by position, and parameter names differ from the fields they fill:
   * counterLessBtn becomes primaryButton, the AppBarLayout amount becomes appBar, and the
   * RecyclerView counterPlusBtn becomes historyList. Many neighbours share a type (five
   * RecyclerViews, three ShimmerFrameLayouts, three SegmentedButtons), so reordering the signature
   * without the body still compiles but puts views in the wrong fields.
   */
  public MainScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton counterLessBtn, @NonNull FlowLayout timeSpinnerLV,
      @NonNull AppBarLayout amount, @NonNull TextView mainToolbarTV,
      @NonNull RecyclerView newSortRv, @NonNull ShimmerFrameLayout filtersContainerSf,
      @NonNull NestedScrollView scrollViewP, @NonNull CoordinatorLayout frameLayoutp,
      @NonNull TextView xReset, @NonNull ShimmerFrameLayout dataContainerSf,
      @NonNull ImageView proImgMainProductSection, @NonNull EditText editTextTextPersonName2,
      @NonNull FrameLayout carouselImageFl, @NonNull RelativeLayout rlImgBackSearch,
      @NonNull AppCompatImageView imgBackSearch, @NonNull ConstraintLayout conShilding,
      @NonNull ImageView imgSG, @NonNull ShimmerFrameLayout headerContainerSf,
      @NonNull TextView categryInners, @NonNull RecyclerView categoriesRecyclerview,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ProfileCardBinding proCartProfileChangePasswordSection,
      @NonNull AppCompatImageButton editPro, @NonNull RecyclerView iconList,
      @NonNull TextView xAll, @NonNull MaterialCardView fab, @NonNull TextView filterAllCB,
      @NonNull AppCompatImageButton openCamera, @NonNull TextView guidline30p,
      @NonNull SegmentedButton dayTab, @NonNull SegmentedButton weekTab,
      @NonNull SegmentedButton fillSortRl, @NonNull MaterialCardView recyclerViewHistory,
      @NonNull TextView titleBts, @NonNull RecyclerView sortListH,
      @NonNull SegmentedButtonGroup sortingBtnsRadioGroup, @NonNull TextView totalTV,
      @NonNull TextView totalWithTaxesTV, @NonNull RecyclerView counterPlusBtn) {
    this.rootLayout = rootView;
    this.primaryButton = counterLessBtn;
    this.tagFlow = timeSpinnerLV;
    this.appBar = amount;
    this.toolbarTitle = mainToolbarTV;
    this.resultsList = newSortRv;
    // This is the first of three separate ShimmerFrameLayout references (resultsShimmer,
    // loadingShimmer, headerShimmer); each is its own view, so each can be started, stopped or
    // hidden on its own.
    this.resultsShimmer = filtersContainerSf;
    this.scrollContainer = scrollViewP;
    this.coordinator = frameLayoutp;
    this.emptyText = xReset;
    this.loadingShimmer = dataContainerSf;
    this.avatarImage = proImgMainProductSection;
    this.searchField = editTextTextPersonName2;
    this.bannerFrame = carouselImageFl;
    this.toolbarRow = rlImgBackSearch;
    this.backIcon = imgBackSearch;
    this.filterLayout = conShilding;
    this.logoImage = imgSG;
    this.headerShimmer = headerContainerSf;
    this.countText = categryInners;
    this.categoryList = categoriesRecyclerview;
    this.bottomBar = constraintLayout5;
    // The argument is a binding, not a view, and is stored as-is; this class never asks it for its
    // root.
    this.dataHolder = proCartProfileChangePasswordSection;
    this.menuButton = editPro;
    this.filterList = iconList;
    this.sortText = xAll;
    this.sortCard = fab;
    this.rangeText = filterAllCB;
    this.closeButton = openCamera;
    this.hintText = guidline30p;
    // Parameter and field share the name dayTab (and weekTab on the next line), so this. is what
    // makes the assignment reach the field rather than the parameter.
    this.dayTab = dayTab;
    this.weekTab = weekTab;
    // fillSortRl, the third SegmentedButton, is stored as monthTab. periodGroup holds the
    // SegmentedButtonGroup, but nothing in this class attaches the buttons to the group or reads a
    // selection.
    this.monthTab = fillSortRl;
    this.summaryCard = recyclerViewHistory;
    this.summaryText = titleBts;
    this.summaryList = sortListH;
    this.periodGroup = sortingBtnsRadioGroup;
    this.totalText = totalTV;
    this.averageText = totalWithTaxesTV;
    this.historyList = counterPlusBtn;
  }

  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final MaterialButton primaryButton;
  @NonNull
  public final FlowLayout tagFlow;
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final TextView toolbarTitle;
  @NonNull
  public final RecyclerView resultsList;
  @NonNull
  public final ShimmerFrameLayout resultsShimmer;
  @NonNull
  public final NestedScrollView scrollContainer;
  @NonNull
  public final CoordinatorLayout coordinator;
  @NonNull
  public final TextView emptyText;
  @NonNull
  public final ShimmerFrameLayout loadingShimmer;
  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final EditText searchField;
  @NonNull
  public final FrameLayout bannerFrame;
  @NonNull
  public final RelativeLayout toolbarRow;
  @NonNull
  public final AppCompatImageView backIcon;
  @NonNull
  public final ConstraintLayout filterLayout;
  @NonNull
  public final ImageView logoImage;
  @NonNull
  public final ShimmerFrameLayout headerShimmer;
  @NonNull
  public final TextView countText;
  @NonNull
  public final RecyclerView categoryList;
  @NonNull
  public final ConstraintLayout bottomBar;
  @NonNull
  public final ProfileCardBinding dataHolder;
  @NonNull
  public final AppCompatImageButton menuButton;
  @NonNull
  public final RecyclerView filterList;
  @NonNull
  public final TextView sortText;
  @NonNull
  public final MaterialCardView sortCard;
  @NonNull
  public final TextView rangeText;
  @NonNull
  public final AppCompatImageButton closeButton;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final SegmentedButton dayTab;
  @NonNull
  public final SegmentedButton weekTab;
  @NonNull
  public final SegmentedButton monthTab;
  @NonNull
  public final MaterialCardView summaryCard;
  @NonNull
  public final TextView summaryText;
  @NonNull
  public final RecyclerView summaryList;
  @NonNull
  public final SegmentedButtonGroup periodGroup;
  @NonNull
  public final TextView totalText;
  @NonNull
  public final TextView averageText;
  @NonNull
  public final RecyclerView historyList;

  @NonNull
  @Override
  public final View getRoot() {
    // Returns the RelativeLayout passed as rootView; there is only one layout, so no variant is
    // involved.
    return rootLayout;
  }
}
