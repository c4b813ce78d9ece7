/*
 * Reacts to edits of a search text field by showing or hiding the menu's search views and sending
 * the query to the fragment's MenuPresenter2. type picks the target: 0 casts it to NewMenuFragment
 * and any other value to NewMenuHomePageFragment, so type must match the concrete fragment or the
 * cast throws. Only afterTextChanged acts; the other two callbacks just null-check their text.
 * Non-empty text while contentFrame (type 0) or bannerContainer (other types) is visible shows the
 * search views and may start a search. Empty text with that view visible sets a flag and clicks
 * the view so its own handler runs. Every read of the fragment's late-initialised binding or
 * menuPresenter throws UninitializedPropertyAccessException if it is not yet set.
 */
package app.menu3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ixravel.newmenu.views.NewMenuFragment;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;

import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;
import app.ui.KeyboardFragment;
import app.ui.binding.HomeBinding;
import app.ui.binding.ProfileScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final int type;

    public final KeyboardFragment target;

    public SearchTextWatcher(KeyboardFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "editable");
                // hasText is true for any length of at least 1; an empty field takes the branch
                // after this block.
                boolean hasText = editable.length() > 0;
                NewMenuFragment fragment = (NewMenuFragment) this.target;
                if (hasText) {
                    ProfileScreenBinding profileScreenBinding = fragment.binding;
                    if (profileScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE; while contentFrame is hidden, typed text changes nothing
                    // here.
                    if (profileScreenBinding.contentFrame.getVisibility() == 0) {
                        // The app bar collapses with animation only if the fragment records it as
                        // expanded. Scrolling is then switched off through setAppBarScrollEnabled
                        // whether or not it was expanded.
                        if (fragment.appBarExpanded) {
                            ProfileScreenBinding profileScreenBinding2 = fragment.binding;
                            if (profileScreenBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppBarLayout) profileScreenBinding2.appBar).setExpanded(false, true);
                        }
                        fragment.setAppBarScrollEnabled(false);
                        ProfileScreenBinding profileScreenBinding3 = fragment.binding;
                        if (profileScreenBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FrameLayout) profileScreenBinding3.bottomSheet).setVisibility(0);
                        // menuPresenter is checked as a MenuPresenter but read as MenuPresenter2
                        // for its searchResults list, and that cast throws if the presenter is
                        // another kind.
                        MenuPresenter menuPresenter = fragment.menuPresenter;
                        if (menuPresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
                            throw null;
                        }
                        // With no search results yet, statsRow is set GONE (8) and rowView
                        // VISIBLE; when results exist, both keep their current visibility.
                        if (((MenuPresenter2) menuPresenter).searchResults.size() == 0) {
                            ProfileScreenBinding profileScreenBinding4 = fragment.binding;
                            if (profileScreenBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            profileScreenBinding4.statsRow.setVisibility(8);
                            ProfileScreenBinding profileScreenBinding5 = fragment.binding;
                            if (profileScreenBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((View) profileScreenBinding5.rowView).setVisibility(0);
                        }
                        // The query is sent only from three characters on. Typing a, then ab,
                        // shows the search views without searching, and abc calls searchItems with
                        // abc.
                        if (editable.length() > 2) {
                            MenuPresenter2 menuPresenter2 = (MenuPresenter2) fragment.menuPresenter;
                            if (menuPresenter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
                                throw null;
                            }
                            // The whole current text is sent, so each qualifying edit calls
                            // searchItems again with the full string.
                            menuPresenter2.searchItems(editable.toString());
                        }
                        ProfileScreenBinding profileScreenBinding6 = fragment.binding;
                        if (profileScreenBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // coverLayout is raised above its siblings and invalidated after the other
                        // changes, on every qualifying edit, even when no search was started.
                        profileScreenBinding6.coverLayout.bringToFront();
                        ProfileScreenBinding profileScreenBinding7 = fragment.binding;
                        if (profileScreenBinding7 != null) {
                            profileScreenBinding7.coverLayout.invalidate();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                ProfileScreenBinding profileScreenBinding8 = fragment.binding;
                if (profileScreenBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clearing the text while contentFrame is visible sets isSearching and then clicks
                // contentFrame, so its click listener runs with that flag already true.
                if (profileScreenBinding8.contentFrame.getVisibility() == 0) {
                    fragment.isSearching = true;
                    ProfileScreenBinding profileScreenBinding9 = fragment.binding;
                    if (profileScreenBinding9 != null) {
                        // performClick runs the view's click listener at once, as if the user had
                        // tapped it.
                        profileScreenBinding9.contentFrame.performClick();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            default:
                // Home-page variant with the same structure as type 0, but it watches
                // bannerContainer and has no app bar handling, no three-character minimum and no
                // coverLayout step.
                Intrinsics.checkNotNullParameter(editable, "editable");
                boolean hasText2 = editable.length() > 0;
                NewMenuHomePageFragment fragment2 = (NewMenuHomePageFragment) this.target;
                if (hasText2) {
                    HomeBinding homeBinding = fragment2.binding;
                    if (homeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A visible bannerContainer is the precondition for all typed-text handling in
                    // this branch; otherwise nothing changes.
                    if (homeBinding.bannerContainer.getVisibility() == 0) {
                        HomeBinding homeBinding2 = fragment2.binding;
                        if (homeBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view = homeBinding2.overlayLayout;
                        // overlayLayout is null-checked before use, so a null view throws
                        // NullPointerException rather than being skipped.
                        Intrinsics.checkNotNull(view);
                        view.setVisibility(0);
                        MenuPresenter menuPresenter3 = fragment2.menuPresenter;
                        if (menuPresenter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
                            throw null;
                        }
                        // Empty results hide buttonLayout (GONE) and show shimmerLayout; existing
                        // results leave both as they are.
                        if (((MenuPresenter2) menuPresenter3).searchResults.size() == 0) {
                            HomeBinding homeBinding3 = fragment2.binding;
                            if (homeBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            homeBinding3.buttonLayout.setVisibility(8);
                            HomeBinding homeBinding4 = fragment2.binding;
                            if (homeBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            homeBinding4.shimmerLayout.setVisibility(0);
                        }
                        // Every non-empty edit searches here: a already calls searchItems with a,
                        // whereas the type 0 branch waits for three characters.
                        MenuPresenter2 menuPresenter4 = (MenuPresenter2) fragment2.menuPresenter;
                        if (menuPresenter4 != null) {
                            menuPresenter4.searchItems(editable.toString());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
                            throw null;
                        }
                    }
                    return;
                }
                HomeBinding homeBinding5 = fragment2.binding;
                if (homeBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clearing the text with the banner visible sets isSearchExpanded and clicks the banner
                // to run its handler.
                if (homeBinding5.bannerContainer.getVisibility() == 0) {
                    fragment2.isSearchExpanded = true;
                    HomeBinding homeBinding6 = fragment2.binding;
                    if (homeBinding6 != null) {
                        homeBinding6.bannerContainer.performClick();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
        }
    }

    /**
     * Both branches only null-check the text; all reactions wait for afterTextChanged, which sees
     * the finished edit.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                break;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                break;
        }
    }

    /**
     * Same as beforeTextChanged: a null check per type and nothing else.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                break;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                break;
        }
    }
}
