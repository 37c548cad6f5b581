package app.crypto;

import java.io.IOException;

import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.DERNull;
import org.spongycastle.asn1.DEROctetString;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.asn1.DERTaggedObject;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.crypto.DataLengthException;
import org.spongycastle.crypto.Digest;
import org.spongycastle.crypto.generators.KDF2BytesGenerator;
import org.spongycastle.crypto.DigestDerivationFunction;
import org.spongycastle.crypto.DerivationParameters;
import org.spongycastle.crypto.params.KDFParameters;

/**
 * Wraps KDF2BytesGenerator and passes it a DER sequence of AlgorithmIdentifier with NULL
 * parameters and keySize [2]. Any extraInfo in KdfParameters is ignored here.
 */
public class ConcatKdfGenerator
        implements DigestDerivationFunction {
    private DigestDerivationFunction kdf;
    private ASN1ObjectIdentifier algorithm;
    private int keySize;
    private byte[]  sharedInfo;

    public ConcatKdfGenerator(
            Digest digest) {
        this.kdf = new KDF2BytesGenerator(digest);
    }

    // returns the digest of the wrapped generator
    @Override
    public Digest getDigest() {
        return kdf.getDigest();
    }

    // derives length bytes into out starting at outOffset
    @Override
    public int generateBytes(
            byte[]  out,
            int outOffset,
            int length)
            throws DataLengthException, IllegalArgumentException {
        // Rebuilt on every call, and the inner KDF is re-initialised each time, so init must have set
        // algorithm and sharedInfo first.
        ASN1EncodableVector checkVector = new ASN1EncodableVector();

        checkVector.add(new AlgorithmIdentifier(algorithm, new DERNull()));
        checkVector.add(new DERTaggedObject(true, 2, new DEROctetString(intToBytes(keySize))));

        try {
            kdf.init(new KDFParameters(sharedInfo, new DERSequence(checkVector).getEncoded("DER")));
        } catch (IOException e) {
            throw new IllegalArgumentException("unable to initialise kdf: " + e.getMessage());
        }

        // Returns whatever the wrapped KDF2 generator reports.
        return kdf.generateBytes(out, outOffset, length);
    }

    // initialises the generator with KdfParameters
    @Override
    public void init(DerivationParameters param) {
        KdfParameters p = (KdfParameters) param;

        algorithm = p.getAlgorithm();
        keySize = p.getKeySize();
        sharedInfo = p.getSharedInfo();
    }

    /**
     * Same big-endian 4-byte encoding as X963KdfGenerator.
     */
    private byte[] intToBytes(int keySize) {
        byte[]  out = new byte[4];

        out[0] = (byte) (keySize >> 24);
        out[1] = (byte) (keySize >> 16);
        out[2] = (byte) (keySize >> 8);
        out[3] = (byte) keySize;

        return out;
    }
}
