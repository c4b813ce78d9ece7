/*
 * Holds the views of any of three loading-state layouts in one set of fields, with variant
 * recording which constructor (0, 1 or 2) filled them. Each constructor takes a ConstraintLayout
 * root plus eleven children. Because the same field receives different view classes from layout to
 * layout, most fields are typed View; only cardView (a MaterialCardView in every variant) and
 * actionRow (a LinearLayout in every variant) keep a concrete type. getRoot and getRootLayout both
 * return rootLayout whatever the variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tubb.smrv.SwipeMenuRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LoadingStateBinding implements ViewBinding {
  /**
   * The three overloads take the same number of arguments and are told apart only by parameter
   * types, so a caller picks a variant by passing the view classes of that layout. In variant 0,
   * listView holds a SwipeMenuRecyclerView and shimmerView a ShimmerFrameLayout.
   */
  public LoadingStateBinding(@NonNull ConstraintLayout rootView, @NonNull View coverImage,
      @NonNull ImageView proImgProfileIndexTagSectionPlaceholder, @NonNull ConstraintLayout value,
      @NonNull ShimmerFrameLayout goodsContainer,
      @NonNull SwipeMenuRecyclerView cartRecycler, @NonNull EditText catNameTV,
      @NonNull MaterialCardView swipeContainer, @NonNull LinearLayout value1,
      @NonNull AppCompatTextView cartTitle, @NonNull AppCompatTextView value2,
      @NonNull AppCompatImageButton value3) {
    this.variant = 0;
    this.rootLayout = rootView;
    this.coverImage = coverImage;
    this.photoView = proImgProfileIndexTagSectionPlaceholder;
    this.bodyLayout = value;
    this.shimmerView = goodsContainer;
    this.listView = cartRecycler;
    this.searchField = catNameTV;
    this.cardView = swipeContainer;
    this.actionRow = value1;
    this.titleText = cartTitle;
    this.subtitleText = value2;
    this.closeButton = value3;
  }
  /**
   * Variant 1: listView here is a MaterialButton and closeButton a SwipeRefreshLayout, so a
   * field's name says nothing about its stored class; check variant before casting any View-typed
   * field.
   */
  public LoadingStateBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout value,
      @NonNull TextView guidelineSub, @NonNull TextView smDynamicNewHome,
      @NonNull TextView constraintLayout3, @NonNull MaterialButton tvGuidelineSub,
      @NonNull ConstraintLayout conAddressSmall, @NonNull RecyclerView hotDealRecycler,
      @NonNull MaterialCardView textView6, @NonNull ConstraintLayout tvFirstDesc1,
      @NonNull TextView acceptTerms, @NonNull SwipeRefreshLayout tvGuidelineMain) {
    this.variant = 1;
    this.rootLayout = rootView;
    this.actionRow = value;
    this.coverImage = guidelineSub;
    this.photoView = smDynamicNewHome;
    this.shimmerView = constraintLayout3;
    this.listView = tvGuidelineSub;
    this.bodyLayout = conAddressSmall;
    this.searchField = hotDealRecycler;
    this.cardView = textView6;
    this.titleText = tvFirstDesc1;
    this.subtitleText = acceptTerms;
    this.closeButton = tvGuidelineMain;
  }
  /**
   * Variant 2: titleText holds a ProgressBar and subtitleText a LinearLayout. Casting titleText to
   * TextView therefore succeeds only for variant 0, where it holds an AppCompatTextView.
   */
  public LoadingStateBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView value,
      @NonNull TextView carouselRecycler, @NonNull ImageView constraintLayout5,
      @NonNull TextView motionLayout, @NonNull View constraintLayout6,
      @NonNull ImageView swipeRefresh, @NonNull TextView constraint,
      @NonNull LinearLayout conSeller2, @NonNull ProgressBar tvDesc,
      @NonNull LinearLayout constraintLayout7, @NonNull TextView culture) {
    this.variant = 2;
    this.rootLayout = rootView;
    this.cardView = value;
    this.bodyLayout = carouselRecycler;
    this.photoView = constraintLayout5;
    this.shimmerView = motionLayout;
    this.coverImage = constraintLayout6;
    this.listView = swipeRefresh;
    this.searchField = constraint;
    this.actionRow = conSeller2;
    this.titleText = tvDesc;
    this.subtitleText = constraintLayout7;
    this.closeButton = culture;
  }

  // Which of the three layouts this binding was created for.
  public final int variant;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final View coverImage;
  @NonNull
  public final View photoView;
  @NonNull
  public final View bodyLayout;
  @NonNull
  public final View shimmerView;
  @NonNull
  public final View listView;
  @NonNull
  public final View searchField;
  @NonNull
  public final MaterialCardView cardView;
  @NonNull
  public final LinearLayout actionRow;
  @NonNull
  public final View titleText;
  @NonNull
  public final View subtitleText;
  @NonNull
  public final View closeButton;

  @NonNull
  @Override
  public final View getRoot() {
    // The switch has only a default branch, so the result is rootLayout for every variant; all
    // three layouts are rooted at a ConstraintLayout.
    switch (variant){
      default: return rootLayout;

    }
  }

  /**
   * Same object as getRoot, but typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout(){
    return rootLayout;
  }
}
