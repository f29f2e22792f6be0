/*
 * Wraps the inflated receipt-scanner layout so callers reach its views as fields. inflate builds
 * the view tree with no parent and hands it to the constructor, which looks up each view once by
 * id. The camera overlay is a nested binding built over its own sub-tree, so its views are reached
 * through cameraOverlay rather than directly.
 */
package com.teltelin.swagbucksmobile.blinksdk;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.microblink.RecognizerView;
import com.teltelin.swagbucksmobile.R;

import unnamed.CameraOverlayBinding;

/**
 * The binding of activity_camera_scan, the receipt scanner's layout: the camera preview, the
 * camera's overlay (camera_overlay's binding), the photo under review with its header and footer,
 * the hint and the loading cover.
 */
public class ScanBinding extends ViewDataBinding {
    @NonNull public final RecognizerView cameraPreview;
    @NonNull public final CameraOverlayBinding cameraOverlay;
    @NonNull public final ImageView reviewImage;
    @NonNull public final LinearLayout reviewHeader;
    @NonNull public final ImageView reviewClose;
    @NonNull public final LinearLayout reviewFooter;
    @NonNull public final Button retakeButton;
    @NonNull public final Button addPhotoButton;
    @NonNull public final Button submitButton;
    @NonNull public final TextView hintView;
    @NonNull public final View loadingView;

    /**
     * Passes 0 as the count of observable local fields, so no binding expressions are tracked.
     * Each field below holds whatever findViewById returns for that id under root.
     */
    public ScanBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        cameraPreview = root.findViewById(R.id.camera_preview);
        // The overlay's binding gets a null binding component, whatever this one was given, and
        // uses the view with id camera_overlay as its root.
        cameraOverlay = new CameraOverlayBinding(null, root.findViewById(R.id.camera_overlay));
        reviewImage = root.findViewById(R.id.review_image);
        reviewHeader = root.findViewById(R.id.review_header);
        reviewClose = root.findViewById(R.id.review_close);
        reviewFooter = root.findViewById(R.id.review_footer);
        retakeButton = root.findViewById(R.id.retake_button);
        addPhotoButton = root.findViewById(R.id.add_photo_button);
        submitButton = root.findViewById(R.id.submit_button);
        hintView = root.findViewById(R.id.hint_view);
        loadingView = root.findViewById(R.id.loading_view);
    }

    @NonNull
    public static ScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root is
        // detached and the caller must place it, for example with setContentView.
        return new ScanBinding(null, inflater.inflate(R.layout.activity_camera_scan, null, false));
    }
}
