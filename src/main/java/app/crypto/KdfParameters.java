package app.crypto;

import org.spongycastle.asn1.DERObjectIdentifier;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.crypto.DerivationParameters;

/**
 * Carries algorithm, key size and shared and extra info into this package's KDF generators. The
 * arrays are stored as given, not copied.
 */
public class KdfParameters
        implements DerivationParameters {
    private ASN1ObjectIdentifier algorithm;

    private int  keySize;
    private byte[]  sharedInfo;
    private byte[]  extraInfo;

    public KdfParameters(
            DERObjectIdentifier algorithm,
            int keySize,
            byte[]  sharedInfo) {
        // Leaves extraInfo null, which makes X963KdfGenerator omit the tagged [0] element.
        this(algorithm, keySize, sharedInfo, null);
    }

    public KdfParameters(
            DERObjectIdentifier algorithm,
            int keySize,
            byte[]  sharedInfo,
            byte[]  extraInfo) {
        this.algorithm = new ASN1ObjectIdentifier(algorithm.getId());
        this.keySize = keySize;
        this.sharedInfo = sharedInfo;
        this.extraInfo = extraInfo;
    }

    public ASN1ObjectIdentifier getAlgorithm() {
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
