/*
 * Loads font data into read-only memory-mapped ByteBuffers. A resource is copied into a uniquely
 * named temp file in the cache directory, mapped, and then the file is deleted. A content Uri is
 * mapped through its file descriptor, and buildFontMap maps each usable Uri from a set of font
 * results. Failures return null or false rather than throwing, except for errors the copy does not
 * catch.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;

import androidx.annotation.NonNull;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TypefaceUtil {
    public static final String TAG = "TypefaceCompatUtil";
    public static final String TEMP_FILE_PREFIX = ".font";

    /**
     * A null stream is ignored, and an IOException from close is swallowed.
     */
    public static void closeQuietly(@Nullable Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
            }
        }
    }

    @Nullable
    public static ByteBuffer createBufferFromResource(@NonNull Context context, @NonNull Resources resources, int resId) {
        // A null temp file, a failed copy or a failed mapping all lead to null.
        File tmpFile = createTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!copyResourceToFile(tmpFile, resources, resId)) {
                return null;
            }
            return mapFile(tmpFile);
        } finally {
            // Deletes the temp file on every path, including after a successful mapping. The
            // mapped pages keep the data reachable after the file's name is removed.
            tmpFile.delete();
        }
    }

    public static boolean copyResourceToFile(@NonNull File file, @NonNull Resources resources, int resId) {
        InputStream inputStream = null;
        try {
            // openRawResource can throw for an unknown id. That is not caught here, but the
            // finally block still runs, and closeQuietly accepts the null stream.
            inputStream = resources.openRawResource(resId);
            return copyStreamToFile(file, inputStream);
        } finally {
            closeQuietly(inputStream);
        }
    }

    public static boolean copyStreamToFile(@NonNull File file, @NonNull InputStream inputStream) {
        // Permits disk writes on this thread for the copy. The earlier policy is restored on the
        // normal exit, on IOException, and before any other Throwable is rethrown.
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskWrites();
        FileOutputStream os = null;
        try {
            // Passing false truncates any existing contents instead of appending.
            os = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            while (true) {
                // Reads in 1024-byte chunks until read returns -1 at end of stream.
                int readLen = inputStream.read(buffer);
                if (readLen == -1) {
                    closeQuietly(os);
                    StrictMode.setThreadPolicy(old);
                    return true;
                }
                os.write(buffer, 0, readLen);
            }
        } catch (IOException ex) {
            new StringBuilder().append("Error copying resource contents to temp file: ").append(ex.getMessage());
            closeQuietly(os);
            StrictMode.setThreadPolicy(old);
            return false;
        } catch (Throwable th) {
            closeQuietly(os);
            StrictMode.setThreadPolicy(old);
            throw th;
        }
    }

    @Nullable
    public static File createTempFile(@NonNull Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The name joins the prefix, the process id and the thread id, for example
        // ".font1234-5678-" followed by 0 to 99. createNewFile fails when the name already exists,
        // so concurrent callers get different files. After 100 taken names the method returns
        // null.
        String prefix = TEMP_FILE_PREFIX + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    @Nullable
    public static ByteBuffer mapUriToBuffer(@NonNull Context context, @Nullable CancellationSignal signal, @NonNull Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        // try-with-resources closes the descriptor and the stream. The returned mapping stays
        // usable after its channel is closed. A missing Uri shows up as an IOException and yields
        // null.
        try (ParcelFileDescriptor fd = resolver.openFileDescriptor(uri, "r", signal)) {
            if (fd == null) {
                return null;
            }
            try (FileInputStream input = new FileInputStream(fd.getFileDescriptor())) {
                FileChannel channel = input.getChannel();
                // Maps the whole file, from offset 0 to its current size.
                MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
                return map;
            }
        } catch (IOException e) {
            return null;
        }
    }

    @Nullable
    public static ByteBuffer mapFile(File file) {
        try (FileInputStream inputStream = new FileInputStream(file)) {
            FileChannel channel = inputStream.getChannel();
            MappedByteBuffer mapByteBufferFromFileSilently = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            return mapByteBufferFromFileSilently;
        } catch (IOException e) {
            return null;
        }
    }

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static Map<Uri, ByteBuffer> buildFontMap(@NonNull Context context, @NonNull FontsContractCompat.FontInfo[] infos, @Nullable CancellationSignal signal) {
        HashMap<Uri, ByteBuffer> systemFontMap = new HashMap<>();
        for (FontsContractCompat.FontInfo info : infos) {
            // Only infos whose result code is 0 are mapped. A Uri that appears more than once is
            // mapped only once, and a failed mapping is stored as a null value.
            if (info.getResultCode() == 0) {
                Uri uri = info.getUri();
                if (!systemFontMap.containsKey(uri)) {
                    systemFontMap.put(uri, mapUriToBuffer(context, signal, uri));
                }
            }
        }
        // Callers get a read-only view, so the map cannot be changed after it is built.
        return Collections.unmodifiableMap(systemFontMap);
    }
}
