/*
 * Helpers for a hand-built HttpURLConnection request. setHeaders copies every header of an
 * HttpRequest onto the connection. writeBody sends the body as UTF-8 bytes, gzip-compressed when
 * the content-encoding header is exactly "gzip". readStream turns a response stream into one
 * String. Headers must be set before writeBody, because opening the output stream connects and
 * request properties can no longer be changed. closeQuietly is shared by both stream paths, so
 * close errors never escape them.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public class HttpUtils {
    public static String readStream(InputStream input) throws IOException {
        if (input == null) {
            return "";
        }

        BufferedReader reader = null;

        try {
            StringBuilder sb = new StringBuilder();
            reader = new BufferedReader(new InputStreamReader(input));
            String line;
            // readLine strips line terminators and nothing is appended in their place, so line
            // breaks are lost: "a\nb" comes back as "ab".
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } finally {
            // Closing the reader also closes the wrapped stream, so the second call closes an
            // already-closed stream; closeQuietly absorbs any IOException from it.
            closeQuietly(reader);
            closeQuietly(input);
        }
    }

    public static void writeBody(HttpRequest httpRequest, HttpURLConnection connection) throws IOException {
        // TextUtils.isEmpty treats null and "" alike, so in both cases doOutput is never set and
        // no output stream is opened.
        if (!TextUtils.isEmpty(httpRequest.body)) {
            DataOutputStream wr = null;

            try {
                connection.setDoOutput(true);
                String compression = httpRequest.headers.get("content-encoding");

                if ("gzip".equals(compression)) {
                    wr = new DataOutputStream(new GZIPOutputStream(connection.getOutputStream()));
                } else {
                    wr = new DataOutputStream(connection.getOutputStream());
                }
                wr.write(httpRequest.body.getBytes("UTF-8"));
                wr.flush();
            } finally {
                // Closing the gzip wrapper writes the gzip trailer, so a compressed body is only
                // complete after this close.
                closeQuietly(wr);
            }
        }
    }

    public static void closeQuietly(@MaybeNull Closeable closeable) {
        if (closeable == null) {
            return;
        }

        try {
            closeable.close();
        } catch (IOException e) {
            // close failures are ignored
        }
    }

    public static void setHeaders(@NonNull HttpRequest httpRequest, HttpURLConnection connection) {
        for (Map.Entry<String, String> headerEntry : httpRequest.headers.entrySet()) {
            connection.setRequestProperty(headerEntry.getKey(), headerEntry.getValue());
        }
    }
}
