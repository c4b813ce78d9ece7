package app.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.shawarmahouse.androidapp.R;

import app.data.AppCache;

/**
 * Asks where the feedback photo comes from: camera, gallery or cancel (FeedbackClickListener2
 * types 1, 2 and 0).
 */
public final class PhotoSelectionDialog extends DialogFragment {

    /** The feedback screen the choice is handed to. */
    public FeedbackHolder callbacks;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With false the dialog attaches the view itself; inflating into container would add it
        // twice.
        View view = inflater.inflate(R.layout.dialog_photo_selection, container, false);
        TextView camera = view.findViewById(R.id.photo_selection_camera);
        TextView gallery = view.findViewById(R.id.photo_selection_gallery);
        TextView cancel = view.findViewById(R.id.photo_selection_cancel);
        // Each label falls back to its English text when no translation is cached for the key.
        camera.setText(AppCache.getInstance().translateOrDefault("camera", "Camera"));
        gallery.setText(AppCache.getInstance().translateOrDefault("gallery", "Gallery"));
        cancel.setText(AppCache.getInstance().translateOrDefault("cancel", "Cancel"));
        // The numbers are the choice codes FeedbackClickListener2 acts on: 1 camera, 2 gallery, 0
        // cancel.
        camera.setOnClickListener(new FeedbackClickListener2(this, 1));
        gallery.setOnClickListener(new FeedbackClickListener2(this, 2));
        cancel.setOnClickListener(new FeedbackClickListener2(this, 0));
        return view;
    }
}
