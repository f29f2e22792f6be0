/*
 * Looks up the fourteen overlay views by id once, in the constructor, and keeps each one in a
 * public final field. Code that switches the overlay's states then reads these fields directly
 * instead of searching the view tree again. The class adds no binding expressions and tracks no
 * observable fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

/**
 * The binding of layout camera_overlay, as DataBinderMapperImpl creates it: the scan camera's
 * overlay views that ScanHelper switches between its states.
 */
public class CameraOverlayBinding extends ViewDataBinding {
    @NonNull public final ImageView helpButton;
    /**
     * Typed as a plain View, so any view class placed under frame_guide in the layout fits.
     */
    @NonNull public final View frameGuide;
    @NonNull public final ImageView thumbnailView;
    @NonNull public final TextView imageCountText;
    @NonNull public final ImageView shutterButton;
    /**
     * findViewById's generic result is cast to LinearLayout on assignment. A review_panel view of
     * another type throws ClassCastException here, while the binding is being built.
     */
    @NonNull public final LinearLayout reviewPanel;
    @NonNull public final TextView firstPhotoTitle;
    @NonNull public final TextView firstPhotoSubtitle;
    @NonNull public final TextView nextPhotoTitle;
    @NonNull public final TextView nextPhotoSubtitle;
    @NonNull public final TextView inlineHint;
    @NonNull public final TextView tutorialHint;
    @NonNull public final ImageView flashButton;
    @NonNull public final ImageView closeButton;

    public CameraOverlayBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells ViewDataBinding that there are no local observable fields to watch.
        super(bindingComponent, root, 0);
        // Every lookup searches the whole tree under root, and findViewById returns null for an id
        // that is absent from that tree.
        helpButton = root.findViewById(R.id.help_button);
        frameGuide = root.findViewById(R.id.frame_guide);
        thumbnailView = root.findViewById(R.id.thumbnail_view);
        imageCountText = root.findViewById(R.id.image_count_text);
        shutterButton = root.findViewById(R.id.shutter_button);
        reviewPanel = root.findViewById(R.id.review_panel);
        firstPhotoTitle = root.findViewById(R.id.first_photo_title);
        firstPhotoSubtitle = root.findViewById(R.id.first_photo_subtitle);
        nextPhotoTitle = root.findViewById(R.id.next_photo_title);
        nextPhotoSubtitle = root.findViewById(R.id.next_photo_subtitle);
        inlineHint = root.findViewById(R.id.inline_hint);
        tutorialHint = root.findViewById(R.id.tutorial_hint);
        flashButton = root.findViewById(R.id.flash_button);
        closeButton = root.findViewById(R.id.close_button);
    }
}
