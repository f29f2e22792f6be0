package unnamed;

import javax.net.ssl.SSLEngine;

/**
 * Supplies an SSL engine.
 */
public interface SslEngineProvider {
    /**
     * @return ssl engine
     */
    public SSLEngine getSslEngine();
}
