/*
 * Runs X963KdfGenerator over SHA-1 with the shared secret ZZ and checks fixed expected keys. It
 * also checks that output running past the buffer's end throws.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.spongycastle.asn1.DERObjectIdentifier;
import org.spongycastle.crypto.DataLengthException;
import org.spongycastle.crypto.digests.SHA1Digest;
import org.spongycastle.util.encoders.Hex;

/**
 * Key-encryption keys from the published test cases of RFC 2631 (section 2.1.6), SHA-1.
 */
public class X963KdfGeneratorTest {

    /**
     * The 20-byte shared secret that every test uses.
     */
    private static final byte[] ZZ = Hex.decode("000102030405060708090a0b0c0d0e0f10111213");

    @Test
    public void derivesTripleDesWrapKeyOfTestCaseOne() {
        X963KdfGenerator kdf = new X963KdfGenerator(new SHA1Digest());
        // 192 bits matches the 24 bytes drawn below; one SHA-1 block gives 20, so a second block
        // is needed.
        kdf.init(new KdfParameters(new DERObjectIdentifier("1.2.840.113549.1.9.16.3.6"), 192, ZZ));

        byte[] key = new byte[24];
        kdf.generateBytes(key, 0, key.length);

        assertArrayEquals(Hex.decode("a09661392376f7044d9052a397883246b67f5f1ef63eb5fb"), key);
    }

    @Test
    public void hashesPartyAInfoWhenExtraInfoIsSet() {
        byte[] partyAInfo = Hex.decode("0123456789abcdeffedcba9876543201"
                + "0123456789abcdeffedcba9876543201"
                + "0123456789abcdeffedcba9876543201"
                + "0123456789abcdeffedcba9876543201");
        X963KdfGenerator kdf = new X963KdfGenerator(new SHA1Digest());
        // The 64 extra bytes of partyAInfo go into the derivation; 16 output bytes fit in one
        // 20-byte block.
        kdf.init(new KdfParameters(new DERObjectIdentifier("1.2.840.113549.1.9.16.3.7"), 128, ZZ, partyAInfo));

        byte[] key = new byte[16];
        kdf.generateBytes(key, 0, key.length);

        assertArrayEquals(Hex.decode("48950c46e0530075403cce72889604e0"), key);
    }

    @Test(expected = DataLengthException.class)
    public void rejectsOutputThatDoesNotFitAfterOffset() {
        X963KdfGenerator kdf = new X963KdfGenerator(new SHA1Digest());
        kdf.init(new KdfParameters(new DERObjectIdentifier("1.2.840.113549.1.9.16.3.6"), 192, ZZ));

        // Offset 8 plus 24 bytes needs 32, but the buffer holds only 24, so DataLengthException is
        // expected.
        kdf.generateBytes(new byte[24], 8, 24);
    }
}
