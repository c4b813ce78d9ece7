/*
 * Holds ready-made references to the views of one screen so callers reach them through typed final
 * fields instead of searching the hierarchy again. The single constructor receives the root
 * ConstraintLayout and every child view, and copies each argument by position into a public field
 * that never changes afterwards. getRoot reports that stored root. One included layout is held as
 * a whole FormPanelBinding in formPanel, so its children are reached through that binding rather
 * than through fields here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from the public constructor, which expects every view to be looked up
 * already; the class does no lookups, type checks or null checks of its own.
 */
public final class FeedScreenBinding implements ViewBinding {
  /**
   * Arguments are matched to fields by position, and parameter names do not follow field names:
   * the third argument, category, lands in titleText, and the RecyclerView graphProbe lands in
   * itemList. Many neighbouring parameters share a type (value13 and value14 are both
   * AppCompatTextView), so swapping two of them in the signature or the body still compiles and
   * silently wires views to the wrong fields; the parameter list and these assignments must change
   * together.
   */
  public FeedScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinueOrder, @NonNull AppCompatTextView category,
      @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatTextView desc,
      @NonNull RecyclerView graphProbe, @NonNull TextView imgActionIcon, @NonNull
      CircleImageView proImgProfileIndexReferSection, @NonNull CardView value,
      @NonNull LinearLayout value1, @NonNull LinearLayout value2,
      @NonNull AppCompatTextView value3, @NonNull TextView value4, @NonNull CardView value5,
      @NonNull View value6, @NonNull View value7, @NonNull AppCompatTextView value8,
      @NonNull ConstraintLayout value9, @NonNull AppCompatTextView value10,
      @NonNull LottieAnimationView value11, @NonNull LinearLayout value12,
      @NonNull AppCompatTextView value13, @NonNull AppCompatTextView value14,
      @NonNull MaterialButton value15, @NonNull FrameLayout value16,
      @NonNull AppCompatTextView value17, @NonNull ConstraintLayout value18,
      @NonNull CircleImageView value19, @NonNull TextView value20, @NonNull TextView value21,
      @NonNull LinearLayout value22, @NonNull TextView value23, @NonNull TextView value24,
      @NonNull EditText value25, @NonNull CardView value26, @NonNull AppCompatTextView value27,
      @NonNull TextView value28, @NonNull TextView value29, @NonNull AppCompatTextView value30,
      @NonNull MaterialButton value31, @NonNull TextView value32, @NonNull
      AppCompatEditText value33, @NonNull AppCompatTextView value34, @NonNull FormPanelBinding value35,
      @NonNull CardView value36, @NonNull FrameLayout tvOrderStatus,
      @NonNull ImageView chooseLabel, @NonNull RecyclerView giftList,
      @NonNull AppCompatTextView state, @NonNull AppCompatTextView code,
      @NonNull AppCompatTextView unit, @NonNull AppCompatTextView value40,
      @NonNull CardView value41, @NonNull AppCompatTextView value42,
      @NonNull AppCompatTextView value43, @NonNull LottieAnimationView value44,
      @NonNull AppCompatTextView value45, @NonNull AppCompatTextView value46,
      @NonNull CardView value47) {
    // The root is stored like any other view, but it is the one object getRoot returns; every
    // other assignment only exposes a child.
    this.rootLayout = rootView;
    this.primaryButton = btnContinueOrder;
    this.titleText = category;
    this.contentLayout = constraintLayout2;
    this.subtitleText = desc;
    this.itemList = graphProbe;
    this.label = imgActionIcon;
    this.avatarImage = proImgProfileIndexReferSection;
    this.headerCard = value;
    this.leftPanel = value1;
    this.rightPanel = value2;
    this.infoText = value3;
    this.detailText = value4;
    this.summaryCard = value5;
    // Both dividers are kept as plain View, so only generic View operations are available on them
    // without a cast.
    this.topDivider = value6;
    this.bottomDivider = value7;
    this.actionText = value8;
    this.bottomLayout = value9;
    this.hintText = value10;
    this.animationView = value11;
    this.footerLayout = value12;
    this.captionText = value13;
    this.secondaryText = value14;
    this.secondaryButton = value15;
    this.overlayFrame = value16;
    this.badgeText = value17;
    this.stateLayout = value18;
    this.thumbnailImage = value19;
    this.nameText = value20;
    this.timeText = value21;
    this.actionRow = value22;
    this.statusText = value23;
    this.countText = value24;
    // inputField is a plain EditText while searchField further down is an AppCompatEditText; the
    // declared field types, not the parameter names, tell callers what they can call without
    // casting.
    this.inputField = value25;
    this.footerCard = value26;
    this.priceText = value27;
    this.dateText = value28;
    this.typeText = value29;
    this.metaText = value30;
    this.confirmButton = value31;
    this.errorText = value32;
    this.searchField = value33;
    this.emptyText = value34;
    // formPanel stores a nested binding, not a view, so which of its views counts as its root is
    // decided by its own getRoot and variant, not by this class.
    this.formPanel = value35;
    this.promoCard = value36;
    // From here on, several names diverge even further from the stored class: the FrameLayout
    // tvOrderStatus becomes progressFrame, the ImageView chooseLabel becomes iconImage, and the
    // text views state, code and unit become titleLabel, subtitleLabel and valueText.
    this.progressFrame = tvOrderStatus;
    this.iconImage = chooseLabel;
    this.secondaryList = giftList;
    this.titleLabel = state;
    this.subtitleLabel = code;
    this.valueText = unit;
    this.unitText = value40;
    this.bannerCard = value41;
    this.tagText = value42;
    this.notesText = value43;
    this.loadingAnimation = value44;
    this.extraText = value45;
    this.footnoteText = value46;
    // Last assignment; every declared field is assigned exactly once in this constructor, which
    // the final modifiers require.
    this.shadowCard = value47;
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final MaterialButton primaryButton;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final AppCompatTextView subtitleText;
  @NonNull
  public final RecyclerView itemList;
  @NonNull
  public final TextView label;
  @NonNull
  public final CircleImageView avatarImage;
  @NonNull
  public final CardView headerCard;
  @NonNull
  public final LinearLayout leftPanel;
  @NonNull
  public final LinearLayout rightPanel;
  @NonNull
  public final AppCompatTextView infoText;
  @NonNull
  public final TextView detailText;
  @NonNull
  public final CardView summaryCard;
  @NonNull
  public final View topDivider;
  @NonNull
  public final View bottomDivider;
  @NonNull
  public final AppCompatTextView actionText;
  @NonNull
  public final ConstraintLayout bottomLayout;
  @NonNull
  public final AppCompatTextView hintText;
  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final LinearLayout footerLayout;
  @NonNull
  public final AppCompatTextView captionText;
  @NonNull
  public final AppCompatTextView secondaryText;
  @NonNull
  public final MaterialButton secondaryButton;
  @NonNull
  public final FrameLayout overlayFrame;
  @NonNull
  public final AppCompatTextView badgeText;
  @NonNull
  public final ConstraintLayout stateLayout;
  @NonNull
  public final CircleImageView thumbnailImage;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final LinearLayout actionRow;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView countText;
  @NonNull
  public final EditText inputField;
  @NonNull
  public final CardView footerCard;
  @NonNull
  public final AppCompatTextView priceText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView typeText;
  @NonNull
  public final AppCompatTextView metaText;
  @NonNull
  public final MaterialButton confirmButton;
  @NonNull
  public final TextView errorText;
  @NonNull
  public final AppCompatEditText searchField;
  @NonNull
  public final AppCompatTextView emptyText;
  /**
   * Typed as the nested binding so callers reach the included layout's views through formPanel's
   * own fields without casting.
   */
  @NonNull
  public final FormPanelBinding formPanel;
  @NonNull
  public final CardView promoCard;
  @NonNull
  public final FrameLayout progressFrame;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final RecyclerView secondaryList;
  @NonNull
  public final AppCompatTextView titleLabel;
  @NonNull
  public final AppCompatTextView subtitleLabel;
  @NonNull
  public final AppCompatTextView valueText;
  @NonNull
  public final AppCompatTextView unitText;
  @NonNull
  public final CardView bannerCard;
  @NonNull
  public final AppCompatTextView tagText;
  @NonNull
  public final AppCompatTextView notesText;
  @NonNull
  public final LottieAnimationView loadingAnimation;
  @NonNull
  public final AppCompatTextView extraText;
  @NonNull
  public final AppCompatTextView footnoteText;
  @NonNull
  public final CardView shadowCard;

  @Override
  @NonNull
  public final View getRoot() {
    // Always rootLayout: there is a single layout here, so unlike FormPanelBinding no variant is
    // consulted.
    return rootLayout;
  }
}
