// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.microblink.core.ScanResults;
import com.microblink.core.StringType;
import com.microblink.internal.Sdk;
import com.microblink.internal.merchant.MerchantManagerImpl;
import com.microblink.internal.merchant.compat.CoroutineScopeWrapper;
import com.microblink.internal.merchant.compat.MerchantManagerCompat;
import com.microblink.internal.merchant.dto.Merchant;
import com.microblink.internal.merchant.dto.MerchantStore;
import com.microblink.internal.services.merchants.MerchantLookupProcess;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The receipt camera. There is no camera here: its preview, and each picture it takes, is the image
 * file that the system property blink.camera.image names (stubs/camera/receipt.png, read from the
 * project's folder, unset), read anew for each picture. The recognizer reads no text: a scan's
 * results are its receipt id, the merchant that the merchant lookups found (none without text) and,
 * with duplicate detection on, the ids of earlier receipts (in this process) that had one of its
 * frames.
 */
public class RecognizerView extends ImageView {
    public static final String IMAGE_PROPERTY = "blink.camera.image";

    /** The frames of each receipt scanned so far, by their SHA-256, with the receipt's id. */
    private static final Map<String, String> scannedFrames = new HashMap<>();

    private ScanOptions options;
    private CameraRecognizerCallback callback;
    private final List<BitmapResult> confirmed = new ArrayList<>();

    /** Hears the picture that takePicture took. */
    public interface PictureCallback {
        void onPicture(BitmapResult result);
    }

    public RecognizerView(Context context) {
        super(context);
    }

    public RecognizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the preview for a scan with these options; the callback hears the scan. */
    public void initialize(ScanOptions options, CameraRecognizerCallback callback) {
        this.options = options;
        this.callback = callback;
        confirmed.clear();
        try {
            setImageBitmap(frame().bitmap());
            callback.onPreviewStarted();
        } catch (IOException e) {
            callback.onException(e);
        }
    }

    /** Takes a picture; the callback hears it once the main thread is free, as a camera's would. */
    public void takePicture(PictureCallback pictureCallback) {
        post(() -> {
            try {
                pictureCallback.onPicture(frame());
            } catch (IOException e) {
                callback.onException(e);
            }
        });
    }

    /** Adds the picture to the receipt (the recognizer reads it), storing it if the options say so. */
    public void confirmPicture(BitmapResult result) {
        confirmed.add(result);
        if (options.frameCharacteristics.storeFrames) {
            File frame = new File(options.frameCharacteristics.externalStorage ? getContext().getExternalFilesDir(null)
                    : getContext().getFilesDir(), "frame" + confirmed.size() + ".png");
            try (FileOutputStream out = new FileOutputStream(frame)) {
                out.write(result.frame);
                callback.onConfirmPicture(frame);
            } catch (IOException e) {
                callback.onException(e);
            }
        }
        callback.onRecognizerResultsChanged(new RecognizerResult());
    }

    /** Ends the scan: the callback gets the receipt of the confirmed pictures, or an exception if none. */
    public void finishedScanning() {
        if (confirmed.isEmpty()) {
            callback.onRecognizerException(new IllegalStateException("No picture was confirmed"));
            return;
        }
        String id = UUID.randomUUID().toString();
        List<String> duplicates = new ArrayList<>();
        List<File> items = new ArrayList<>();
        for (int i = 0; i < confirmed.size(); i++) {
            String hash = sha256(confirmed.get(i).frame);
            String earlier = scannedFrames.get(hash);
            if (options.detectDuplicates && earlier != null && !earlier.equals(id) && !duplicates.contains(earlier)) {
                duplicates.add(earlier);
            }
            scannedFrames.put(hash, id);
            if (options.frameCharacteristics.storeFrames) {
                items.add(new File(options.frameCharacteristics.externalStorage ? getContext().getExternalFilesDir(null)
                        : getContext().getFilesDir(), "frame" + (i + 1) + ".png"));
            }
        }
        confirmed.clear();
        // The merchant lookups run on the receipt's text (none is read here), as the SDK's do
        // before it gives the results.
        MerchantStore store = new MerchantStore();
        CoroutineScopeWrapper scope = new CoroutineScopeWrapper();
        MerchantManagerCompat merchants = new MerchantManagerCompat(scope,
                new MerchantManagerImpl(scope, new Sdk(), new MerchantLookupProcess(), store), store);
        merchants.findMerchantByRawTextLookupCompat(getContext(), new Receipt(null)).addOnCompleteListener(task -> {
            Merchant merchant = task.getResult();
            StringType merchantName = merchant != null && merchant.valid() ? new StringType(merchant.getName()) : null;
            callback.onRecognizerDone(new ScanResults(id, duplicates, merchantName), new Media(items));
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (callback != null) {
            callback.onPreviewStopped();
        }
    }

    private static BitmapResult frame() throws IOException {
        File file = new File(System.getProperty(IMAGE_PROPERTY, "stubs/camera/receipt.png"));
        byte[] bytes = Files.readAllBytes(file.toPath());
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("Not an image: " + file);
        }
        return new BitmapResult(bitmap, bytes);
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
