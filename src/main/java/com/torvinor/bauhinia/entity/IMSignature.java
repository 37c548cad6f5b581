// Stand-in bean for the IM login signature (host, port, token, user and tenant), written from its callers.
package com.torvinor.bauhinia.entity;

/**
 * Callers set the public fields directly. toString prints host, port, uid and xtenant but leaves
 * accessToken out, so logging this object does not print the token.
 */
public class IMSignature {
    public String goBelieveHost;
    public int goBelievePort;
    public String accessToken;
    public long uid;
    public long xtenant;

    @Override
    public String toString() {
        return "IMSignature{host=" + goBelieveHost + ", port=" + goBelievePort + ", uid=" + uid + ", xtenant=" + xtenant + "}";
    }
}
