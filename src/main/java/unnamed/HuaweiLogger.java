/*
 * Forwards info, warning and error logs to LogAdaptorHolder.adaptor, but only when LogAdaptor
 * could be loaded; otherwise each call does nothing. The check runs once, in the constructor, and
 * the shared instance runs it when this class initializes.
 */
package unnamed;

import com.huawei.appgallery.log.LogAdaptor;

public class HuaweiLogger {
    public static final HuaweiLogger instance = new HuaweiLogger();
    public boolean available;

    public HuaweiLogger() {
        try {
            // Class.forName loads and initializes the class; only ClassNotFoundException is
            // caught, and that alone turns logging off.
            Class.forName("com.huawei.appgallery.log.LogAdaptor");
            this.available = true;
        } catch (ClassNotFoundException e) {
            this.available = false;
        }
    }

    public void logInfo(String tag, String message) {
        if (available) {
            ((LogAdaptor) LogAdaptorHolder.adaptor).i(tag, message);
        }
    }

    public void logWarning(String tag, String message) {
        if (available) {
            ((LogAdaptor) LogAdaptorHolder.adaptor).w(tag, message);
        }
    }

    public void logError(String tag, String message) {
        if (available) {
            ((LogAdaptor) LogAdaptorHolder.adaptor).e(tag, message);
        }
    }

    public void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        if (available) {
            ((LogAdaptor) LogAdaptorHolder.adaptor).e(tag, message, throwable);
        }
    }
}
