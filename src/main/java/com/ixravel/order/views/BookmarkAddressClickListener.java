/*
 * Handles taps in the bookmark-address dialog, with one listener class serving several buttons
 * through the `index` passed to its constructor. Indexes 1 to 4 store a label on the fragment and
 * restyle its four icons so that only the chosen one looks selected. Index 0 later reads that
 * stored label, writes it onto the helper's address and asks the order presenter to save the
 * address. Index 5 and any other value close the dialog. The listeners share state only through
 * the fragment's `selectedLabel` field, so a label button must be tapped before save for the save
 * to carry a label.
 */
package com.ixravel.order.views;

import android.view.View;

import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.AddressAttributes;

import app.order.callbacks.AddressSelection;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.delivery.OrderPresenterContract;
import app.delivery.StoreSelectionPresenter;

public final class BookmarkAddressClickListener implements View.OnClickListener {

  /**
   * Fixed at construction and selects the branch in onClick: 0 saves, 1 to 4 choose a label, and
   * anything else dismisses.
   */
  public final int index;
  /**
   * Read on every click rather than copied, so all listeners built on the same fragment see one
   * shared `selectedLabel` and the same icon views.
   */
  public final BookmarkAddressDialogFragment fragment;

  public BookmarkAddressClickListener(BookmarkAddressDialogFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (index) {
      case 0:
        {
          // The label is read at click time, so it is whichever label button was tapped last, or
          // the fragment's initial value if none was.
          AddressSelection helper = fragment.helper;
          String label = fragment.selectedLabel;
          helper.$activity.showLoadingDialog();
          Address address = helper.$address;
          // A null address yields null attributes, so the label is not applied, but the save below
          // is still attempted with that null address.
          AddressAttributes attributes = address != null ? address.getAttributes() : null;
          // The label is written into the address object itself before saving, so the presenter
          // receives the labelled address.
          if (attributes != null) {
            attributes.setLabel(label);
          }
          // Kotlin lateinit semantics: if the presenter was never assigned, this throws instead of
          // casting null, leaving the loading dialog shown above on screen.
          OrderPresenterContract orderPresenter = helper.$fragment.orderPresenter;
          if (orderPresenter == null) {
            // lateinit property accessed before it was set
            Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
            throw null;
          }
          ((StoreSelectionPresenter) orderPresenter).saveCustomerAddress(false, address, false);
          break;
        }
      case 1:
        // Example: tapping the index-1 button stores "Home", and a later tap on save writes "Home"
        // as the address label.
        fragment.selectedLabel = "Home";
        // The chosen icon is tinted white and the other three black, so that exactly one icon
        // stands out against its background.
        fragment.ivHome.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.white));
        fragment.ivWork.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.black));
        fragment.ivFriendsHouse.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.black));
        fragment.ivHangout.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.black));
        // The selected-circle drawable is paired with the white tint. The other three icons are
        // reset to the unselected circle so an earlier choice does not stay highlighted.
        fragment.ivHome.setBackground(
          ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.background_circle_selected
          )
        );
        fragment.ivWork.setBackground(
          ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.background_circle_unselected
          )
        );
        fragment.ivFriendsHouse.setBackground(
          ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.background_circle_unselected
          )
        );
        fragment.ivHangout.setBackground(
          ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.background_circle_unselected
          )
        );
        break;
      case 2:
        // The same restyling as the Home branch, with Work as the only highlighted icon.
        fragment.selectedLabel = "Work";
        fragment.ivWork.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.white));
        fragment.ivHome.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.black));
        fragment.ivFriendsHouse.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.black));
        fragment.ivHangout.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.black));
        fragment.ivWork.setBackground(
          ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.background_circle_selected
          )
        );
        fragment.ivHome.setBackground(
          ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.background_circle_unselected
          )
        );
        fragment.ivFriendsHouse.setBackground(
          ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.background_circle_unselected
          )
        );
        fragment.ivHangout.setBackground(
          ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.background_circle_unselected
          )
        );
        break;
      case 3:
        // The label text contains a space and is stored exactly as written here.
        fragment.selectedLabel = "Friends House";
        fragment.ivFriendsHouse.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.white));
        fragment.ivHome.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.black));
        fragment.ivWork.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.black));
        fragment.ivHangout.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.black));
        fragment.ivFriendsHouse.setBackground(
          ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.background_circle_selected
          )
        );
        fragment.ivHome.setBackground(
          ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.background_circle_unselected
          )
        );
        fragment.ivWork.setBackground(
          ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.background_circle_unselected
          )
        );
        fragment.ivHangout.setBackground(
          ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.background_circle_unselected
          )
        );
        break;
      case 4:
        // The fourth label branch; as in every label branch, all four icons are restyled, not only
        // the newly chosen one.
        fragment.selectedLabel = "Hangout";
        fragment.ivHangout.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.white));
        fragment.ivHome.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.black));
        fragment.ivWork.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.black));
        fragment.ivFriendsHouse.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.black));
        fragment.ivHangout.setBackground(
          ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.background_circle_selected
          )
        );
        fragment.ivHome.setBackground(
          ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.background_circle_unselected
          )
        );
        fragment.ivWork.setBackground(
          ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.background_circle_unselected
          )
        );
        fragment.ivFriendsHouse.setBackground(
          ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.background_circle_unselected
          )
        );
        break;
      case 5:
      // Index 5 and any unexpected index both close the dialog, passing the fragment's current
      // dialog, which may be null.
      default:
        fragment.onDismiss(fragment.getDialog());
    }
  }
}
