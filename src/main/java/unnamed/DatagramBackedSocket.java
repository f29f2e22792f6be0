/*
 * Adapts a DatagramSocket into a java.net.Socket by handing Socket a custom SocketImpl that
 * records only the datagram socket's local port and a given file descriptor. Every overridden
 * SocketImpl operation throws UnsupportedOperationException, so any Socket call that reaches the
 * impl's connect, stream, option or close methods fails with that exception, and only the stored
 * port and descriptor carry data.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;

public class DatagramBackedSocket extends Socket {
    public DatagramBackedSocket(DatagramSocket datagramSocket, FileDescriptor fileDescriptor) throws SocketException {
        // Uses Socket's protected constructor that takes a SocketImpl, so this Socket delegates to
        // the given impl.
        super(new DatagramSocketImpl(datagramSocket, fileDescriptor));
    }

    public static class DatagramSocketImpl extends SocketImpl {
        @Override
        public void accept(SocketImpl socketImpl) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public int available() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void bind(InetAddress inetAddress, int i) throws IOException {
            throw new UnsupportedOperationException();
        }

        /**
         * close throws as well, so this impl never releases the descriptor handed to it.
         */
        @Override
        public void close() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void connect(String str, int i) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void connect(InetAddress inetAddress, int i) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void connect(SocketAddress socketAddress, int i) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void create(boolean z) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public InputStream getInputStream() throws IOException {
            throw new UnsupportedOperationException();
        }

        /**
         * Option get and set throw too, so socket options cannot be read or changed through this
         * impl.
         */
        @Override
        public Object getOption(int i) throws SocketException {
            throw new UnsupportedOperationException();
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void listen(int i) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void sendUrgentData(int i) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setOption(int i, Object obj) throws SocketException {
            throw new UnsupportedOperationException();
        }

        public DatagramSocketImpl(DatagramSocket datagramSocket, FileDescriptor fileDescriptor) {
            super();
            // localport and fd are SocketImpl's protected fields, returned by its getLocalPort and
            // getFileDescriptor; the port comes from the datagram socket, the descriptor from the
            // caller.
            this.localport = datagramSocket.getLocalPort();
            this.fd = fileDescriptor;
        }
    }
}
