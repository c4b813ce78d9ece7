// The first commit's name (social.SocialLogin) of Facebook's com.facebook.login.LoginManager: getInstance hands out the SDK's own.
package social;

import com.facebook.login.LoginManager;

public final class SocialLogin {
    public static LoginManager getInstance() {
        return LoginManager.getInstance();
    }
}
