/*
 * Unchecked exception that carries an integer status code beside its message or cause.
 */
package unnamed;

public final class HttpStatusException extends RuntimeException {

    private final int statusCode;

    public HttpStatusException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public HttpStatusException(int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    public HttpStatusException(int statusCode, Exception cause) {
        // RuntimeException takes the message from cause.toString() here when the cause is
        // non-null.
        super(cause);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Nullable2
    @Override
    public String getLocalizedMessage() {
        // Status 404 with message x gives statusCode:404, message: x.
        return "statusCode:" + statusCode + ", message: " + getMessage();
    }
}
