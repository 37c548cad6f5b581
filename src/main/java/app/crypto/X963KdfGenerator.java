package app.crypto;

import java.io.IOException;

import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.DEROctetString;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.asn1.DERTaggedObject;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.crypto.DataLengthException;
import org.spongycastle.crypto.Digest;
import org.spongycastle.crypto.DigestDerivationFunction;
import org.spongycastle.crypto.DerivationParameters;

/**
 * Counter-mode KDF: each block hashes sharedInfo, then a DER sequence of {algorithm, counter},
 * optional extraInfo [0] and keySize [2]. init must run before generateBytes.
 */
public class X963KdfGenerator
        implements DigestDerivationFunction {
    private final Digest digest;
    private ASN1ObjectIdentifier algorithm;
    private int keySize;
    private byte[]  sharedInfo;
    private byte[]  extraInfo;

    public X963KdfGenerator(
            Digest digest) {
        this.digest = digest;
    }

    // returns the underlying digest
    @Override
    public Digest getDigest() {
        return digest;
    }

    // derives length bytes into out starting at outOffset
    @Override
    public int generateBytes(
            byte[]  out,
            int outOffset,
            int length)
            throws DataLengthException, IllegalArgumentException {
        // Rejects the call when fewer than length bytes fit after outOffset.
        if ((out.length - length) < outOffset) {
            throw new DataLengthException("output buffer too small");
        }

        long oBytes = length;
        int digestSize = digest.getDigestSize();

        // 2L << 32 is 2^33, so the bound is 8,589,934,591 bytes.
        if (oBytes > ((2L << 32) - 1)) {
            throw new IllegalArgumentException("Output length too large");
        }

        // Ceiling division: 40 bytes from a 32-byte digest need 2 blocks.
        int cThreshold = (int) ((oBytes + digestSize - 1) / digestSize);

        byte[] dig = new byte[digest.getDigestSize()];
        // The counter starts at 1 and is hashed as 4 big-endian bytes.
        int counter = 1;

        for (int i = 0; i < cThreshold; i++) {
            digest.update(sharedInfo, 0, sharedInfo.length);
            ASN1EncodableVector checkVector = new ASN1EncodableVector();

            ASN1EncodableVector fixedValue = new ASN1EncodableVector();

            fixedValue.add(algorithm);
            fixedValue.add(new DEROctetString(intToBytes(counter)));
            checkVector.add(new DERSequence(fixedValue));

            // Only added when extraInfo is set; the key-size element [2] is always present.
            if (extraInfo != null) {
                checkVector.add(new DERTaggedObject(true, 0, new DEROctetString(extraInfo)));
            }

            checkVector.add(new DERTaggedObject(true, 2, new DEROctetString(intToBytes(keySize))));
            try {
                byte[] other = new DERSequence(checkVector).getEncoded("DER");
                digest.update(other, 0, other.length);
            } catch (IOException e) {
                throw new IllegalArgumentException("unable to encode parameter info: " + e.getMessage());
            }

            digest.doFinal(dig, 0);

            // Full blocks are copied whole; the last block copies only the remainder, e.g. 8 bytes
            // when 40 are requested.
            if (length > digestSize) {
                System.arraycopy(dig, 0, out, outOffset, digestSize);
                outOffset += digestSize;
                length -= digestSize;
            } else {
                System.arraycopy(dig, 0, out, outOffset, length);
            }

            counter++;
        }

        digest.reset();

        // Returns the byte count of the last block (8 for 40, 32 for 64), not the total; 0 when
        // length is 0.
        return length;
    }

    // initialises the generator with KdfParameters
    @Override
    public void init(DerivationParameters param) {
        KdfParameters p = (KdfParameters) param;

        algorithm = p.getAlgorithm();
        keySize = p.getKeySize();
        sharedInfo = p.getSharedInfo();
        extraInfo = p.getExtraInfo();
    }

    /**
     * Big-endian encoding: 256 becomes 00 00 01 00.
     */
    private byte[]  intToBytes(int keySize)
    {
        byte[]  out = new byte[4];

        out[0] = (byte)(keySize >> 24);
        out[1] = (byte)(keySize >> 16);
        out[2] = (byte)(keySize >> 8);
        out[3] = (byte)keySize;

        return out;
    }
}
