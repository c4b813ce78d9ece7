/*
 * Holds one ProfileActionClickListener, set once at construction, as a fixed reference.
 */
package account;

import com.ixravel.account.views.ProfileActionClickListener;

public final class AccountRef {
    public final ProfileActionClickListener target;

    public AccountRef(ProfileActionClickListener profileActionClickListener) {
        this.target = profileActionClickListener;
    }
}
