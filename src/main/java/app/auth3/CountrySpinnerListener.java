/*
 * Records the country a user picks in a spinner on one of several auth screens, storing that
 * country's dial code and position on the screen. The `mode` fixes which concrete screen type
 * `target` is cast to. Mode 0 is ForgotPasswordDialogFragment, 1 is GuestActivity, 2 is
 * GuestFragment, 3 is RegisterFragment and 4 is SignInView. Any other value is SignUpActivity. A
 * mode that does not match the target's real type fails with a ClassCastException on the first
 * selection.
 */
package app.auth3;

import android.view.View;
import android.widget.AdapterView;

import app.auth2.AuthView;

import com.ixravel.auth.views.ForgotPasswordDialogFragment;
import com.ixravel.auth.views.GuestActivity;
import com.ixravel.auth.views.GuestFragment;
import com.ixravel.auth.views.RegisterFragment;
import com.ixravel.auth.views.SignUpActivity;
import com.ixravel.solosdk.api.models.objects.AllowedCountries;

import app.util.PriceFormatter;

public final class CountrySpinnerListener implements AdapterView.OnItemSelectedListener
{
    /**
     * Held as Object and cast per mode, so one listener class serves every screen.
     */
    public final Object target;
    public final int mode;


    @Override
    public final void onItemSelected(final AdapterView adapterView, final View view, final int position, final long id) {
        switch (this.mode) {

            case 0:{

                ((ForgotPasswordDialogFragment) target).dialCode = ((AllowedCountries)((ForgotPasswordDialogFragment) target).countries.get(position)).getDialCode();
                ((ForgotPasswordDialogFragment) target).selectedCountryIndex = position;
                break;



          }



            case 1: {
                // Mode 1 alone normalises the code: "44" becomes "+44" before being passed through
                // PriceFormatter.toLatinDigits, while a code already containing "+" is passed
                // through unchanged.
                final String dialCode = ((AllowedCountries) ((GuestActivity) target).allowedCountries.get(position)).getDialCode();
                ((GuestActivity) target).dialCode = PriceFormatter.toLatinDigits(!dialCode.contains("+") ? ("+" + dialCode) : dialCode);
                ((GuestActivity) target).selectedPrefixIndex = position;
                break;
            }

            case 2:{

                // Only mode 2 checks the position against the list size; an out-of-range position
                // leaves the previous code and index untouched. The other modes index the list
                // without this check.
                if (position < ((GuestFragment) target).countries.size()) {
                    ((GuestFragment) target).dialCode = ((AllowedCountries)((GuestFragment) target).countries.get(position)).getDialCode();
                    ((GuestFragment) target).selectedCountryIndex = position;
                }
                break;


            }

            case 3:{

                ((RegisterFragment) target).dialCode = ((AllowedCountries)((RegisterFragment) target).allowedCountries.get(position)).getDialCode();
                ((RegisterFragment) target).selectedCountryIndex = position;
                break;



            }


            case 4: {

                ((SignInView) target).dialCode = ((AllowedCountries)((SignInView) target).countries.get(position)).getDialCode();
                ((SignInView) target).selectedCountryIndex = position;
                break;



            }



            default:{

                 ((SignUpActivity) this.target).dialCode = ((AllowedCountries)((SignUpActivity) this.target).allowedCountries.get(position)).getDialCode();
                 ((SignUpActivity) this.target).selectedCountryIndex = position;

            }


        }
    }

    /**
     * Clearing the selection keeps whatever dial code and index were last stored.
     */
    @Override
    public void onNothingSelected(final AdapterView adapterView) {
    }

    /**
     * The target is accepted as an AuthView but later cast to the screen type that the mode names.
     */
    public CountrySpinnerListener(final AuthView target, int mode) {
        this.mode =mode;
        this.target = target;
    }
}
