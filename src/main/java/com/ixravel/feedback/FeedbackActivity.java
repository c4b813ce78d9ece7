package com.ixravel.feedback;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;

import com.ixravel.base.BaseActivity;
import com.shawarmahouse.androidapp.R;

import app.auth3.EditorActionListener;
import app.data.AppCache;
import app.database.dao.MenuItemDao;
import app.feedback.FeedbackContract;
import app.feedback.FeedbackHolder;
import app.feedback.FeedbackPresenter;
import app.feedback.FeedbackResultListener;
import app.feedback.PhotoSelectionDialog;

/**
 * Native feedback form (drawer "feedback" when the concept has no feedback redirect): name,
 * email, phone, subject and message, with an optional photo from the camera or the gallery, sent
 * to the feedback endpoint through FeedbackPresenter.
 */
public class FeedbackActivity extends BaseActivity implements FeedbackContract {

    /** The form's views. */
    public static final class Binding {
        public final EditText nameInput;
        public final EditText emailInput;
        public final EditText phoneInput;
        public final EditText subjectInput;
        public final EditText messageInput;
        public final TextView attachButton;
        public final ImageView imagePreview;
        public final Button submitButton;

        /**
         * Must run after setContentView, or every lookup here returns null.
         */
        Binding(FeedbackActivity activity) {
            nameInput = activity.findViewById(R.id.feedback_name);
            emailInput = activity.findViewById(R.id.feedback_email);
            phoneInput = activity.findViewById(R.id.feedback_phone);
            subjectInput = activity.findViewById(R.id.feedback_subject);
            messageInput = activity.findViewById(R.id.feedback_message);
            attachButton = activity.findViewById(R.id.feedback_attach);
            imagePreview = activity.findViewById(R.id.feedback_image);
            submitButton = activity.findViewById(R.id.feedback_submit);
        }
    }

    public Binding binding;

    public FeedbackPresenter presenter;

    /** The camera/gallery chooser while it is shown. */
    public DialogFragment imageSourceDialog;

    /** The image picked for the attachment, or null. */
    public Uri imageUri;

    /** Camera capture through the image picker; its result carries the photo's Uri. */
    public final ActivityResultLauncher<Intent> launcher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FeedbackResultListener(this, 0));

    /** Gallery pick (ACTION_PICK of images). */
    public final ActivityResultLauncher<Intent> galleryLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FeedbackResultListener(this, 1));

    /**
     * A later pick replaces the earlier image. The Uri kept here goes with the next submit.
     */
    public static void onImagePicked(FeedbackActivity activity, Uri uri) {
        activity.imageUri = uri;
        activity.binding.imagePreview.setImageURI(uri);
        activity.binding.imagePreview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        binding = new Binding(this);
        // The instance is not kept. presenter is filled only by setPresenter, which the submit
        // button relies on.
        new FeedbackPresenter(this);
        // These three read binding, so they must follow its creation.
        setupViews();
        setupTranslations();
        setupFonts();
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (FeedbackPresenter) presenter;
    }

    @Override
    public void setupViews() {
        binding.messageInput.setOnEditorActionListener(new EditorActionListener(this, 4));
        binding.attachButton.setOnClickListener(v -> {
            PhotoSelectionDialog dialog = new PhotoSelectionDialog();
            dialog.callbacks = new FeedbackHolder(this);
            // A new chooser is made on every tap, and this keeps only the latest one.
            imageSourceDialog = dialog;
            dialog.show(getSupportFragmentManager(), PhotoSelectionDialog.class.getName());
        });
        binding.submitButton.setOnClickListener(v -> {
            // Inputs go as typed with no checks here. Empty fields are sent as empty strings, and
            // imageUri is null when no photo was picked.
            showLoadingDialog();
            presenter.submitFeedback(binding.nameInput.getText().toString(), binding.emailInput.getText().toString(),
                    binding.phoneInput.getText().toString(), binding.subjectInput.getText().toString(),
                    binding.messageInput.getText().toString(), imageUri);
        });
    }

    @Override
    public void setupTranslations() {
        AppCache cache = AppCache.getInstance();
        setTitle(cache.translateOrDefault("feedback", "Feedback"));
        binding.nameInput.setHint(cache.translateOrDefault("name", "Name"));
        binding.emailInput.setHint(cache.translateOrDefault("email", "Email"));
        binding.phoneInput.setHint(cache.translateOrDefault("phone_number", "Phone Number"));
        binding.subjectInput.setHint(cache.translateOrDefault("subject", "Subject"));
        binding.messageInput.setHint(cache.translateOrDefault("comment", "Comment"));
        binding.attachButton.setText(cache.translateOrDefault("attach_photo", "Attach a photo"));
        binding.submitButton.setText(cache.translateOrDefault("submit", "Submit"));
    }

    @Override
    public void setupFonts() {
        // Only the submit button gets the bold typeface. The inputs keep the layout's fonts.
        binding.submitButton.setTypeface(MenuItemDao.getBoldTypeface());
    }
}
