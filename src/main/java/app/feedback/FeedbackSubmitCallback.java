package app.feedback;

import app.api.ErrorMessages;
import com.ixravel.base.BaseActivity;
import com.ixravel.feedback.FeedbackActivity;

import pdfview.DialogAction;
import app.api.ApiCallback;
import app.data.AppCache;
import analytics.Analytics;
import logging.ErrorLogger;

import java.util.HashMap;

/**
 * Handles the reply to a feedback submission. It keeps the submitted fields so that success can
 * log them as event attributes.
 */
public final class FeedbackSubmitCallback implements ApiCallback {
    public final String comment;
    public final String email;
    public final String name;
    public final FeedbackPresenter presenter;
    public final String subject;
    public final String phone;

    public FeedbackSubmitCallback(FeedbackPresenter presenter, String name, String email, String phone, String subject, String comment) {
        this.presenter = presenter;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.subject = subject;
        this.comment = comment;
    }

    @Override
    public void onError(Object errorResult) {
        ErrorLogger.logError(errorResult);
        // The presenter's view is cast to FeedbackActivity, so any other view type throws
        // ClassCastException here.
        FeedbackContract view = presenter.view;
        ((FeedbackActivity) view).showAlertDialog("", ErrorMessages.build(AppCache.getInstance().translate("feedback_error"), errorResult, null));
    }

    @Override
    public void onSuccess(Object result) {
        Analytics.logEvent("send_feedback");
        // Keys are sent with the event exactly as written, so renaming one changes the logged
        // attribute name.
        HashMap attributes = new HashMap();
        attributes.put("Name", this.name);
        attributes.put("Email", this.email);
        attributes.put("Phone Number", this.phone);
        attributes.put("Subject", this.subject);
        attributes.put("Comment", this.comment);
        ((FeedbackActivity) this.presenter.view).logEvent("LeaveReview", attributes, null, 0.0);
        FeedbackContract view = presenter.view;
        String title = "";
        String message = AppCache.getInstance().translate("feedback_sent");
        String okTitle = AppCache.getInstance().translate("ok");
        BaseActivity currentActivity = (FeedbackActivity) view;
        // The dialog has an empty title; its OK button closes the feedback screen.
        currentActivity.showAlertDialog(title, message, okTitle, (DialogAction) currentActivity::finish);
    }
}
