package app.support;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.ixravel.solosdk.api.models.objects.Concept;
import com.shawarmahouse.androidapp.R;

import app.data.AppCache;

/**
 * Drawer "contact support" dialog: shows the concept's call-center number and feedback email as
 * tappable links; the number is called (asking for the call permission first), the email opens a
 * mail app.
 */
public class ContactSupportDialogFragment extends DialogFragment {

    /** Number dialed by dialSupportNumber; a tapped link sets it to its own text. */
    public String phoneNumber;

    /**
     * Registered in a field initializer, because registerForActivityResult must be called before
     * the fragment is created.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new BooleanCallback(this, 0));

    /**
     * Reads phoneNumber at call time, so it dials whatever was last set, either by onCreateView or
     * by a tapped link.
     */
    public static void dialSupportNumber(ContactSupportDialogFragment fragment) {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // BooleanCallback calls back here once the permission is granted.
            fragment.permissionLauncher.launch(Manifest.permission.CALL_PHONE);
            return;
        }
        // ACTION_CALL dials at once without the dialer's confirmation, which is why CALL_PHONE is
        // required first.
        fragment.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + fragment.phoneNumber)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_contact_support, container, false);
        Concept concept = AppCache.getInstance().getConcept();
        String title = AppCache.getInstance().translateOrDefault("contact_support", "Contact Support");
        ((TextView) view.findViewById(R.id.contact_support_title)).setText(title);

        phoneNumber = concept.getCallCenterNumber();
        TextView phone = view.findViewById(R.id.contact_support_phone);
        // The number and email must be non-null, because SpannableString cannot wrap null. An
        // empty one leaves nothing to tap.
        SpannableString phoneText = new SpannableString(phoneNumber);
        phoneText.setSpan(new ClickableLinkSpan(this, phoneNumber), 0, phoneText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        phone.setText(phoneText);
        // Without LinkMovementMethod the span is only drawn and never receives taps.
        phone.setMovementMethod(LinkMovementMethod.getInstance());

        String email = concept.getFeedbackEmail();
        TextView emailView = view.findViewById(R.id.contact_support_email);
        SpannableString emailText = new SpannableString(email);
        emailText.setSpan(new EmailSupportSpan(this, email, title), 0, emailText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        emailView.setText(emailText);
        emailView.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }
}
