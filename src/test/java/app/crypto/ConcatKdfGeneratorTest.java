/*
 * Derives 40 bytes with ConcatKdfGenerator over SHA-256 and compares them with bytes built
 * independently through MessageDigest, block by block.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;

import java.security.MessageDigest;

import org.junit.Test;
import org.spongycastle.asn1.DERObjectIdentifier;
import org.spongycastle.crypto.digests.SHA256Digest;
import org.spongycastle.util.encoders.Hex;

/**
 * Compares with KDF2 (hash of Z, 32-bit counter from 1, other info) computed with the JDK's SHA-256,
 * the other info being the DER bytes written out by hand.
 */
public class ConcatKdfGeneratorTest {

    @Test
    public void derivesKdf2KeyOverAlgorithmAndKeySize() throws Exception {
        byte[] z = Hex.decode("5a5a5a5a0102030405060708090a0b0c0d0e0f10");
        ConcatKdfGenerator kdf = new ConcatKdfGenerator(new SHA256Digest());
        kdf.init(new KdfParameters(new DERObjectIdentifier("2.16.840.1.101.3.4.1.5"), 128, z));

        // 40 bytes exceed one 32-byte SHA-256 block, so the test covers the counter moving to 2
        // and the last block being cut.
        byte[] key = new byte[40];
        kdf.generateBytes(key, 0, key.length);

        // SEQUENCE { SEQUENCE { aes128-wrap OID, NULL }, [2] { OCTET STRING 00000080 } }
        byte[] otherInfo = Hex.decode("3017300d0609608648016503040105" + "0500" + "a206040400000080");
        byte[] expected = new byte[40];
        for (int counter = 1; counter <= 2; counter++) {
            // A fresh digest for each block, so no state carries from one counter to the next.
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            sha256.update(z);
            // The counter goes in as four big-endian bytes; only the last one varies, since the
            // counter never passes 2.
            sha256.update(new byte[] {0, 0, 0, (byte) counter});
            sha256.update(otherInfo);
            byte[] block = sha256.digest();
            // Counter 1 fills bytes 0 to 31; counter 2 copies min(32, 40 - 32) = 8 bytes into 32
            // to 39.
            System.arraycopy(block, 0, expected, (counter - 1) * 32, Math.min(32, 40 - (counter - 1) * 32));
        }
        assertArrayEquals(expected, key);
    }
}
