/*
 * Holds direct references to the views of a debug recording screen whose root is a
 * MaterialCardView: a loading indicator, text views for the path and the two sizes, and a share
 * button. The constructor only stores what it is given, and getRoot returns the card.
 */
package eu.velrerio.capod.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DebugRecordingActivityBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final ContentLoadingProgressBar loadingIndicator;
    public final TextView recordingPath;
    public final TextView recordingSize;
    public final TextView recordingSizeCompressed;
    public final MaterialButton share;

    /**
     * No checks are made here, so a null argument stays in its field.
     */
    public DebugRecordingActivityBinding(MaterialCardView rootView, ContentLoadingProgressBar loadingIndicator,
            TextView recordingPath, TextView recordingSize, TextView recordingSizeCompressed, MaterialButton share) {
        this.rootView = rootView;
        this.loadingIndicator = loadingIndicator;
        this.recordingPath = recordingPath;
        this.recordingSize = recordingSize;
        this.recordingSizeCompressed = recordingSizeCompressed;
        this.share = share;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
