package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.shawarmahouse.androidapp.R;

/**
 * A list row with one image and the progress bar shown while it loads; app.ui.listeners
 * .ImageLoadListener (kind 4) shows the image and hides the bar when it arrives, and the reverse
 * when it fails.
 */
public class ImageViewHolder extends RecyclerView.ViewHolder {
    public final Views binding;

    public ImageViewHolder(View itemView) {
        super(itemView);
        // Views are looked up once here, so binding a row needs no findViewById.
        this.binding = new Views(itemView);
    }

    /** The row's views, found by id. */
    public static final class Views {
        public final ImageView image;
        public final ProgressBar progressBar;

        Views(View itemView) {
            // The row layout must contain R.id.image and R.id.progress, or the field stays null.
            this.image = itemView.findViewById(R.id.image);
            this.progressBar = itemView.findViewById(R.id.progress);
        }
    }
}
