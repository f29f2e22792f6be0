/*
 * Wraps another SSLSocketFactory and forwards every socket creation and cipher-suite query to it.
 * Each resulting SSLSocket is then restricted to TLSv1.2 alone, while non-SSL sockets are returned
 * untouched.
 */
package net.velbedor.pollpay.util

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {
    private var mEnabledProtocols = arrayOf(TLS_V12)

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    /**
     * This layered overload wraps an already connected socket, and the result is patched just like
     * freshly created sockets.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket? = patch(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket? = patch(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket? = patch(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket? = patch(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket? = patch(delegate.createSocket(address, port, localAddress, localPort))

    /**
     * Assigning enabledProtocols replaces the socket's whole protocol list, so older TLS versions
     * are disabled on every patched socket. The setter throws IllegalArgumentException if the
     * delegate does not support TLSv1.2.
     */
    private fun patch(s: Socket) = s.apply {
        if (this is SSLSocket) {
            enabledProtocols = mEnabledProtocols
        }
    }

    companion object {
        const val TLS_V12 = "TLSv1.2"
    }
}
