package app.auth3;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.ixravel.auth.views.GuestActivity;
import com.ixravel.auth.views.SignInActivity;
import com.ixravel.auth.views.SignUpActivity;

import org.json.JSONObject;

/**
 * Immutable triple of an int type, a name and an arbitrary value.
 */
public final class TaggedValue implements GraphRequest.GraphJSONObjectCallback
{
    public final int type;

    public final String name;

    public final Object value;

    public TaggedValue(final int type, final String name, final Object value) {
        this.type = type;
        this.value = value;
        this.name = name;
    }

    /**
     * The Graph "me" request asked for the email only: the screen (value) logs in with that email
     * and the Facebook token (name). Type 1 is GuestActivity, 2 SignInActivity, 3 SignUpActivity.
     */
    @Override
    public final void onCompleted(JSONObject object, GraphResponse response) {
        String email = object != null ? object.optString("email", "") : "";
        if (this.type == 1) {
            ((GuestActivity) this.value).presenter.loginWithFacebook(email, this.name);
        } else if (this.type == 2) {
            ((SignInActivity) this.value).presenter.loginWithFacebook(email, this.name);
        } else {
            ((SignUpActivity) this.value).presenter.loginWithFacebook(email, this.name);
        }
    }
}
