/*
 * Performs HTTPS requests and hands back an HttpResponse instead of throwing. executeAsync runs
 * executeRequest under the NETWORK thread policy and delivers the result to the callback under the
 * MAIN policy. executeRequest opens a connection through buildConnection, which appends
 * URL-encoded query parameters, then sets the method, headers and body through HttpUtils. It reads
 * the body with readResponseBody, which unzips gzip content. Failures are folded into the
 * response: non-2xx codes carry the error stream text, and caught exceptions give status -998.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

public class HttpRequestExecutor {

    public static void executeAsync(HttpRequest request, ResponseCallback callback) {
        try {
            // Wraps the blocking request so the executor can run it away from the calling thread.
            Callable<HttpResponse> fc = () -> executeRequest(request);

            // HTTP errors and caught exceptions come back as responses with an error set, so they
            // reach onSuccess rather than onFailure.
            TaskExecutor.getInstance().execute(ThreadPolicy.NETWORK, ThreadPolicy.MAIN, fc, new Callback() {
                @Override
                public void onSuccess(Object data) {
                    // The cast relies on the callable above always producing an HttpResponse.
                    HttpResponse response = (HttpResponse) data;
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    if (callback != null) {
                        callback.onError(e);
                    }
                }
            });
        } catch (Exception e) {
            // Reached when submitting the task to the executor throws.
            callback.onError(e);
        }
    }

    /**
     * Exceptions from connection setup and I/O inside the try block do not escape; the catch turns
     * each into a response with status -998 that wraps the exception.
     */
    public static HttpResponse executeRequest(HttpRequest request) throws Exception {
        URLConnection connection = null;
        HttpResponse response = null;


        try {
            connection = buildConnection(request);

            HttpsURLConnection httpConn;

            // A plain http URL opens a connection that is not HTTPS and is rejected here; the
            // catch below then reports it as a -998 response.
            if (connection instanceof HttpsURLConnection) {
                httpConn = (HttpsURLConnection) connection;
            } else {
                throw new IllegalStateException("Only Https connection allowed or set allowHttp in the HttpRequest");
            }

            // Method, headers and body must be set before connect(), because a URLConnection
            // cannot be reconfigured once it is connected.
            httpConn.setRequestMethod(request.method);
            HttpUtils.setHeaders(request, httpConn);
            HttpUtils.writeBody(request, httpConn);
            httpConn.connect();

            int statusCode = httpConn.getResponseCode();
            // Example: 204 counts as success and its body is read; 301 or 404 take the error
            // branch, which reads getErrorStream instead.
            if (statusCode >= 200 && statusCode < 300) {
                response = new HttpResponse(statusCode, readResponseBody(httpConn), null);
            } else {
                response = new HttpResponse(statusCode, null, new io.adjoe.protection.core.j("Http Error", HttpUtils.readStream(httpConn.getErrorStream()), statusCode));
            }
        } catch (Exception e) {
            response = new HttpResponse(-998, null, new io.adjoe.protection.core.j("Exception", e));
        } finally {
            // Disconnect runs after both success and failure, but only when an HTTPS connection
            // was actually opened.
            if (connection instanceof HttpsURLConnection) {
                HttpsURLConnection httpURLConnection = (HttpsURLConnection) connection;
                httpURLConnection.disconnect();
            }
        }

        return response;
    }

    /**
     * Builds the full URL and opens the connection without connecting it. Example: a base URL with
     * params {a: "x y"} becomes base?a=x+y; only values are encoded, keys are appended as they
     * are.
     */
    public static URLConnection buildConnection(HttpRequest request) throws IOException, io.adjoe.protection.core.j {
        // This is only a prefix check, so any URL starting with http passes, including plain http.
        if (!request.url.startsWith("http")) {
            throw new io.adjoe.protection.core.j("There is no HOST for the provided url: " + request.url);
        }

        StringBuilder url = new StringBuilder();
        url.append(request.url);
        Map<String, String> params = request.params;
        if (null != params && !params.isEmpty()) {
            int i = 0;
            for (Map.Entry<String, String> entry : request.params.entrySet()) {
                try {
                    // The first appended pair gets '?' and later ones '&'; i advances only after a
                    // pair has been appended.
                    if (i == 0) {
                        url.append("?");
                    } else {
                        url.append("&");
                    }
                    url.append(String.format(
                            "%s=%s",
                            entry.getKey(),
                            URLEncoder.encode(entry.getValue(), "UTF-8")
                    ));
                    i++;
                } catch (UnsupportedEncodingException e) {
                    //NO-OP
                }
            }
        }

        URL urll = new URL(url.toString());

        URLConnection connection = urll.openConnection();
        connection.setConnectTimeout(request.connectTimeout);
        connection.setReadTimeout(request.readTimeout);
        connection.setDoInput(true);
        connection.setUseCaches(true);

        return connection;
    }

    /**
     * Reads the whole body as text. The stream is wrapped in GZIPInputStream only when the
     * declared content encoding is exactly "gzip"; any other encoding is read unchanged.
     */
    public static String readResponseBody(HttpURLConnection conn) throws IOException {
        String encoding = conn.getContentEncoding();
        if ("gzip".equals(encoding)) {
            return HttpUtils.readStream(new GZIPInputStream(conn.getInputStream()));
        }
        return HttpUtils.readStream(conn.getInputStream());
    }
}
