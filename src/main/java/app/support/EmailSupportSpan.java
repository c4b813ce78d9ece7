/*
 * Clickable span that, while its fragment is attached to an activity, opens a chooser to send an
 * email to one address with a set subject, and is drawn without an underline.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.data.AppCache;

import hn.h_2;

public final class EmailSupportSpan extends ClickableSpan {
    public final ContactSupportDialogFragment fragment;
    public final String subject;
    public final String email;

    /**
     * Arguments come email first, then subject; both are Strings, so a swap compiles and sends the
     * address as the subject.
     */
    public EmailSupportSpan(ContactSupportDialogFragment fragment, String email, String subject) {
        this.fragment = fragment;
        this.email = email;
        this.subject = subject;
    }

    @Override
    public void onClick(View view) {
        h_2.t((Object)view, "textView");
        // A detached fragment has no activity, so the click is ignored.
        if (this.fragment.getActivity() != null) {
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse((String)"mailto:"));
            Intent intent2 = new Intent("android.intent.action.SEND");
            intent2.putExtra("android.intent.extra.EMAIL", new String[]{this.email});
            intent2.putExtra("android.intent.extra.SUBJECT", this.subject);
            // The SENDTO mailto: selector limits matching apps to email handlers, while the SEND
            // intent carries the address and subject extras.
            intent2.setSelector(intent);
            Context context = this.fragment.getActivity();
            if (context != null) {
                Intent intent3 = Intent.createChooser((Intent)intent2, (CharSequence)AppCache.getInstance().translateOrDefault("contact_support", "Contact Support"));
                context.startActivity(intent3);
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        h_2.t((Object)textPaint, "ds");
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
