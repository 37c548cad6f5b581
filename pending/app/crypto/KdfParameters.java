package app.crypto;

import org.spongycastle.asn1.l1_2;
import org.spongycastle.asn1.o_2;
import org.spongycastle.crypto.n_2;

/**
 * Carries algorithm, key size and shared and extra info into this package's KDF generators. The
 * arrays are stored as given, not copied.
 */
public class KdfParameters
        implements n_2 {
    private o_2 algorithm;

    private int  keySize;
    private byte[]  sharedInfo;
    private byte[]  extraInfo;

    public KdfParameters(
            l1_2 algorithm,
            int keySize,
            byte[]  sharedInfo) {
        // Leaves extraInfo null, which makes X963KdfGenerator omit the tagged [0] element.
        this(algorithm, keySize, sharedInfo, null);
    }

    public KdfParameters(
            l1_2 algorithm,
            int keySize,
            byte[]  sharedInfo,
            byte[]  extraInfo) {
        this.algorithm = new o_2(algorithm.t());
        this.keySize = keySize;
        this.sharedInfo = sharedInfo;
        this.extraInfo = extraInfo;
    }

    public o_2 getAlgorithm() {
        return algorithm;
    }

    public byte[] getExtraInfo() {
        return extraInfo;
    }

    public int getKeySize() {
        return keySize;
    }

    public byte[]  getSharedInfo() {
        return sharedInfo;
    }
}
