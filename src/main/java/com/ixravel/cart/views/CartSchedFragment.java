/*
 * An abstract DialogHostFragment subtype that declares no members of its own.
 */
package com.ixravel.cart.views;

import app.ui.DialogHostFragment;

public abstract class CartSchedFragment extends DialogHostFragment {
}
