/*
 * Completes sign-in on the login view once a request returns, passing the four strings it was
 * built with and a flag the constructor sets to false. Success and failure make the same
 * completeSignIn call and ignore the result. Failure only adds an ErrorLogger entry first.
 */
package app.auth2;

import app.api.ApiCallback;
import logging.ErrorLogger;

public final class ResultCallback implements ApiCallback {
    public final boolean flag;
    public final LoginPresenter presenter;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public ResultCallback(LoginPresenter presenter, String first, String second, String third, String fourth) {
        this.presenter = presenter;
        this.flag = false;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onSuccess(Object result) {
        this.presenter.view.completeSignIn(this.flag, this.first, this.second, this.third, this.fourth);
    }

    @Override
    public final void onError(Object error) {
        ErrorLogger.log(error);
        this.presenter.view.completeSignIn(this.flag, this.first, this.second, this.third, this.fourth);
    }
}
