/*
 * Wraps a JDK TLS context so that every engine it creates runs its decrypted bytes through fold,
 * which turns a request line's "GET //path" into "GET /path" and moves the rest of the buffer left
 * by the bytes removed; everything else is handed to the wrapped context or engine unchanged.
 */
package standin;

import java.nio.ByteBuffer;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLContextSpi;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * The app asks for some pictures by a path that starts with "//" (the default avatar,
 * "https://img.shop.example//images/usericon.png"), which a web server answers as "/images/...",
 * while the JDK's HttpServer refuses such a request line ("Bad request URI"). The server's TLS
 * engines come from here: each hands the server what it decrypts with a request line's leading
 * "//" folded to "/".
 */
final class SlashFolding {

    private SlashFolding() {
    }

    /** A TLS context whose engines are the given context's, folding the request lines. */
    static SSLContext of(SSLContext ssl) {
        return new SSLContext(new SSLContextSpi() {
            @Override
            protected void engineInit(javax.net.ssl.KeyManager[] km, javax.net.ssl.TrustManager[] tm,
                                      java.security.SecureRandom random) {
                // Unlike the JDK's SSLContext, where init sets the context up, calling init on
                // this one throws; it relies on the wrapped context having been initialized
                // already.
                throw new UnsupportedOperationException("set up already");
            }

            @Override
            protected SSLSocketFactory engineGetSocketFactory() {
                return ssl.getSocketFactory();
            }

            @Override
            protected SSLServerSocketFactory engineGetServerSocketFactory() {
                return ssl.getServerSocketFactory();
            }

            @Override
            protected SSLEngine engineCreateSSLEngine() {
                return new Engine(ssl.createSSLEngine());
            }

            @Override
            protected SSLEngine engineCreateSSLEngine(String host, int port) {
                return new Engine(ssl.createSSLEngine(host, port));
            }

            @Override
            protected SSLSessionContext engineGetServerSessionContext() {
                return ssl.getServerSessionContext();
            }

            @Override
            protected SSLSessionContext engineGetClientSessionContext() {
                return ssl.getClientSessionContext();
            }
        }, ssl.getProvider(), ssl.getProtocol()) {
        };
    }

    /** Removes one '/' of each "METHOD //" that starts a line in dst between from and its position; how many it removed. */
    static int fold(ByteBuffer dst, int from) {
        int end = dst.position();
        int removed = 0;
        int write = from;
        boolean lineStart = true;
        for (int read = from; read < end; read++) {
            byte b = dst.get(read);
            if (lineStart && b == ' ' && read + 2 < end && dst.get(read + 1) == '/' && dst.get(read + 2) == '/') {
                dst.put(write++, b);
                read++;
                removed++;
                lineStart = false;
                continue;
            }
            if (b == '\n') {
                lineStart = true;
            } else if (b < 'A' || b > 'Z') {
                lineStart = false;
            }
            dst.put(write++, b);
        }
        dst.position(write);
        return removed;
    }

    /** A server engine as the wrapped one, its decrypted requests' paths folded. */
    private static final class Engine extends SSLEngine {
        private final SSLEngine e;

        Engine(SSLEngine e) {
            super(e.getPeerHost(), e.getPeerPort());
            this.e = e;
        }

        @Override
        public SSLEngineResult unwrap(ByteBuffer src, ByteBuffer[] dsts, int offset, int length) throws SSLException {
            int from = dsts[offset].position();
            SSLEngineResult r = e.unwrap(src, dsts, offset, length);
            // Unlike a JDK engine, which leaves the decrypted bytes as they are, this one rewrites
            // them, and only when unwrap gets a single destination buffer; with several buffers
            // nothing is folded. bytesProduced is lowered by the bytes removed so it matches what
            // remains in the buffer.
            int removed = length == 1 && r.bytesProduced() > 0 ? fold(dsts[offset], from) : 0;
            return removed == 0 ? r : new SSLEngineResult(r.getStatus(), r.getHandshakeStatus(),
                    r.bytesConsumed(), r.bytesProduced() - removed);
        }

        @Override
        public SSLEngineResult wrap(ByteBuffer[] srcs, int offset, int length, ByteBuffer dst) throws SSLException {
            return e.wrap(srcs, offset, length, dst);
        }

        @Override
        public Runnable getDelegatedTask() {
            return e.getDelegatedTask();
        }

        @Override
        public void closeInbound() throws SSLException {
            e.closeInbound();
        }

        @Override
        public boolean isInboundDone() {
            return e.isInboundDone();
        }

        @Override
        public void closeOutbound() {
            e.closeOutbound();
        }

        @Override
        public boolean isOutboundDone() {
            return e.isOutboundDone();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return e.getSupportedCipherSuites();
        }

        @Override
        public String[] getEnabledCipherSuites() {
            return e.getEnabledCipherSuites();
        }

        @Override
        public void setEnabledCipherSuites(String[] suites) {
            e.setEnabledCipherSuites(suites);
        }

        @Override
        public String[] getSupportedProtocols() {
            return e.getSupportedProtocols();
        }

        @Override
        public String[] getEnabledProtocols() {
            return e.getEnabledProtocols();
        }

        @Override
        public void setEnabledProtocols(String[] protocols) {
            e.setEnabledProtocols(protocols);
        }

        @Override
        public SSLSession getSession() {
            return e.getSession();
        }

        @Override
        public SSLSession getHandshakeSession() {
            return e.getHandshakeSession();
        }

        @Override
        public void beginHandshake() throws SSLException {
            e.beginHandshake();
        }

        @Override
        public SSLEngineResult.HandshakeStatus getHandshakeStatus() {
            return e.getHandshakeStatus();
        }

        @Override
        public void setUseClientMode(boolean mode) {
            e.setUseClientMode(mode);
        }

        @Override
        public boolean getUseClientMode() {
            return e.getUseClientMode();
        }

        @Override
        public void setNeedClientAuth(boolean need) {
            e.setNeedClientAuth(need);
        }

        @Override
        public boolean getNeedClientAuth() {
            return e.getNeedClientAuth();
        }

        @Override
        public void setWantClientAuth(boolean want) {
            e.setWantClientAuth(want);
        }

        @Override
        public boolean getWantClientAuth() {
            return e.getWantClientAuth();
        }

        @Override
        public void setEnableSessionCreation(boolean flag) {
            e.setEnableSessionCreation(flag);
        }

        @Override
        public boolean getEnableSessionCreation() {
            return e.getEnableSessionCreation();
        }

        @Override
        public SSLParameters getSSLParameters() {
            return e.getSSLParameters();
        }

        @Override
        public void setSSLParameters(SSLParameters params) {
            e.setSSLParameters(params);
        }
    }
}
