/*
 * Clickable text span that, on tap, copies its own text into the host dialog's phoneNumber and
 * then calls the dialog's dial routine.
 */
package app.support;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import hn.h_2;

public final class ClickableLinkSpan extends ClickableSpan {
    public final ContactSupportDialogFragment host;
    public final CharSequence text;

    public ClickableLinkSpan(ContactSupportDialogFragment contactSupportDialogFragment, CharSequence charSequence) {
        this.host = contactSupportDialogFragment;
        this.text = charSequence;
    }

    @Override
    public void onClick(View view) {
        h_2.t((Object)view, "textView");
        // Set first so the host already holds the tapped text when dialSupportNumber runs.
        this.host.phoneNumber = this.text.toString();
        ContactSupportDialogFragment.dialSupportNumber(this.host);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        h_2.t((Object)textPaint, "ds");
        // Keeps the link color from the base call but drops its underline.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
