/*
 * Signs and verifies text with SM3withSM2 on the sm2p256v1 curve through the Bouncy Castle
 * provider, turning hex key strings into key objects. Signing runs sign → getDInt →
 * getPrivateKeyFromD → SM3withSM2 signature → Base64 with line breaks stripped. Verification runs
 * verifySign → getPublickeyFromPublicKey → Base64 decode → rsPlainByteArrayToAsn1 →
 * Signature.verify. Both directions share the curve fields and the fixed user ID. Many failures
 * are logged and returned as null or false, though some parsing errors still propagate as
 * exceptions.
 */
package com.zalrivan.app.iart_school.pay;

import android.text.TextUtils;
import android.util.Base64;

import com.zalrivan.app.iart_school.utils.newblankj.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Enumeration;
import java.util.regex.Pattern;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.sec.ECPrivateKey;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPrivateKey;
import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPublicKey;
import org.bouncycastle.jcajce.spec.SM2ParameterSpec;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.spec.ECParameterSpec;
import org.bouncycastle.jce.spec.ECPrivateKeySpec;
import org.bouncycastle.jce.spec.ECPublicKeySpec;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.encoders.Hex;

public class Sm2Util {
    private static final String TAG = "Sm2Util";
    /**
     * Curve parameters shared by every key conversion below; decodePoint in
     * getPublickeyFromPublicKey relies on this same curve.
     */
    private static X9ECParameters x9ECParameters = GMNamedCurves.getByName("sm2p256v1");
    /**
     * Spec built from the curve, generator G and order N; both the public and the private key
     * specs are created against it.
     */
    private static ECParameterSpec ecParameterSpec = new ECParameterSpec(x9ECParameters.getCurve(), x9ECParameters.getG(), x9ECParameters.getN());
    /**
     * User ID mixed into the SM3 digest for both signing and verifying; signer and verifier must
     * use the same value or verification fails.
     */
    private static final String DEFAULT_USERID = "1234567812345678";
    private static final int RS_LEN = 32;

    private Sm2Util() {
    }

    static {
        // insertProviderAt does nothing and returns -1 when a provider with that name is already
        // installed, so any existing "BC" is removed first. Then every getInstance(..., "BC") call
        // resolves to this new instance at top priority.
        Security.removeProvider("BC");
        Security.insertProviderAt(new BouncyCastleProvider(), 1);
    }


    /**
     * SM2加签-密钥HEX
     *
     * @param privateKey 私钥HEX
     * @param srcData    原文数据（待签名字符串）
     * @return 签名数据（Base64）
     */
    public static String sign(String privateKey, String srcData) {
        // A null or empty key returns null before any decoding.
        if (TextUtils.isEmpty(privateKey)) {
            LogUtils.e(TAG, "Private key is empty, default return null.", false);
            return null;
        }
        // Malformed hex makes Hex.decode throw, and nothing in this method catches it.
        byte[] privateKeyData = Hex.decode(privateKey);
        // A 32- or 33-byte key is used as the raw scalar d; any other length is parsed as an ASN.1
        // private key structure.
        BigInteger bigInteger = Sm2Util.getDInt(privateKeyData);
        BCECPrivateKey bcecPrivateKey = Sm2Util.getPrivateKeyFromD(bigInteger);
        return Sm2Util.sign(bcecPrivateKey, srcData);
    }

    private static String sign(BCECPrivateKey bcecPrivateKey, String srcData) {
        if (TextUtils.isEmpty(srcData)) {
            LogUtils.e(TAG, "Source data is empty, default return null.", false);
            return null;
        }
        if (bcecPrivateKey == null) {
            LogUtils.e(TAG, "bcecPrivateKey is null, default return null.", false);
            return null;
        }
        String encodeSign = null;
        try {
            // The text is encoded as UTF-8, the same charset verifySign uses, so one string yields
            // the same bytes on both sides.
            byte[] signData = Sm2Util.signSm3WithSm2(srcData.getBytes(StandardCharsets.UTF_8), DEFAULT_USERID.getBytes(StandardCharsets.UTF_8), bcecPrivateKey);
            encodeSign = Base64.encodeToString(signData, Base64.DEFAULT);
            if (encodeSign == null) {
                return null;
            }
            // Base64.DEFAULT wraps lines at 76 characters and adds a trailing newline. A 72-byte
            // signature becomes 96 characters with one inner break: trim drops the trailing one
            // and replaceAll removes the rest.
            String separatorValue = System.getProperty("line.separator");
            return encodeSign.trim().replaceAll(separatorValue, "");
        } catch (Exception e) {
            LogUtils.e(TAG, "SM2 sign failed. ", e, false);
        }
        return null;
    }

    /**
     * 签名：SM3withSM2
     */
    private static byte[] signSm3WithSm2(byte[] rawData, byte[] userId, PrivateKey privateKey) throws IOException {
        // The provider returns a DER SEQUENCE of r and s, and the value returned here is still
        // DER-encoded rather than a fixed-length r||s.
        byte[] signAsn1rs = Sm2Util.signSm3WithSm2Asn1Rs(rawData, userId, privateKey);
        return rsAsn1ToPlainByteArray(signAsn1rs);
    }


    /**
     * 签名：SM3withSM2
     */
    private static byte[] signSm3WithSm2Asn1Rs(byte[] rawData, byte[] userId, PrivateKey privateKey) {
        try {
            SM2ParameterSpec sm2ParameterSpec = new SM2ParameterSpec(userId);
            Signature signature = Signature.getInstance("SM3withSM2", "BC");
            signature.setParameter(sm2ParameterSpec);
            // A fresh SecureRandom supplies the per-signature random value, so signing the same
            // data twice gives different signatures that both verify.
            signature.initSign(privateKey, new SecureRandom());
            signature.update(rawData, 0, rawData.length);
            return signature.sign();
        } catch (NoSuchAlgorithmException e) {
            LogUtils.e(TAG, "NoSuchAlgorithmException", false);
        } catch (InvalidKeyException e) {
            LogUtils.e(TAG, "InvalidKeyException", false);
        } catch (SignatureException e) {
            LogUtils.e(TAG, "SignatureException", false);
        } catch (InvalidAlgorithmParameterException e) {
            LogUtils.e(TAG, "InvalidAlgorithmParameterException", false);
        } catch (NoSuchProviderException e) {
            LogUtils.e(TAG, "NoSuchProviderException", false);
        }
        // Reached only after one of the listed exceptions; the caller then receives null.
        return null;
    }


    /**
     * SM2验签-密钥HEX
     *
     * @param publicKey 公钥HEX
     * @param srcData   原文数据（待签名字符串）
     * @param signData  签名数据（待验签密文）
     * @return true 验签成功，false 验签失败。
     */
    public static boolean verifySign(String publicKey, String srcData, String signData) {
        // All three inputs are checked for null or empty before any decoding, and each failure
        // returns false.
        if (TextUtils.isEmpty(publicKey)) {
            LogUtils.e(TAG, "PublicKey is empty, return default false.", false);
            return false;
        }
        if (TextUtils.isEmpty(srcData)) {
            LogUtils.e(TAG, "Source data is empty, return default false. ", false);
            return false;
        }
        if (TextUtils.isEmpty(signData)) {
            LogUtils.e(TAG, "sign data is empty, return default false. ", false);
            return false;
        }
        return Sm2Util.verifySign(publicKey, srcData.getBytes(StandardCharsets.UTF_8), signData);
    }


    private static boolean verifySign(String publicKey, byte[] srcData, String signData) {
        if (TextUtils.isEmpty(publicKey)) {
            LogUtils.e(TAG, "PublicKey is empty, return default false.", false);
            return false;
        }
        // A malformed key can raise SecurityException or a decoding exception here, and neither is
        // caught in this method.
        BCECPublicKey bcecPublicKeyFromPublicKey = Sm2Util.getPublickeyFromPublicKey(publicKey);
        return Sm2Util.verifySign(bcecPublicKeyFromPublicKey, srcData, signData);
    }

    private static boolean verifySign(PublicKey publicKey, byte[] srcData, String signData) {
        if (srcData == null) {
            LogUtils.e(TAG, "Source data is empty, return default false. ", false);
            return false;
        }
        if (TextUtils.isEmpty(signData)) {
            LogUtils.e(TAG, "sign data is empty, return default false. ", false);
            return false;
        }

        if (publicKey == null) {
            LogUtils.e(TAG, "publicKey is null, return default false. ", false);
            return false;
        }
        {
            try {
                // A signature from sign decodes to about 70–72 DER bytes and takes the ASN.1
                // branch of rsPlainByteArrayToAsn1. A 64-byte raw r||s is also accepted.
                byte[] decode = Base64.decode(signData, Base64.DEFAULT);
                return Sm2Util.verifySm3WithSm2(srcData, DEFAULT_USERID.getBytes(StandardCharsets.UTF_8), decode, publicKey);
            } catch (IOException e) {
                LogUtils.e(TAG, "Sm2 verify sign failed. ", e, false);
            }
        }

        return false;
    }


    /**
     * 验签：SM3withSM2
     */
    private static boolean verifySm3WithSm2(byte[] rawData, byte[] userId, byte[] signature, PublicKey publicKey) throws IOException {
        // Normalises the signature to DER, the only form the provider's verify accepts.
        byte[] signAsn1rs = Sm2Util.rsPlainByteArrayToAsn1(signature);
        boolean verifySm3WithSm2 = Sm2Util.verifySm3WithSm2Asn1Rs(rawData, userId, signAsn1rs, publicKey);
        return verifySm3WithSm2;
    }

    /**
     * 验签：SM3withSM2
     */
    private static boolean verifySm3WithSm2Asn1Rs(byte[] rawData, byte[] userId, byte[] signature, PublicKey publicKey) {
        try {
            SM2ParameterSpec sm2ParameterSpec = new SM2ParameterSpec(userId);
            Signature signatureCore = Signature.getInstance("SM3withSM2", "BC");
            signatureCore.setParameter(sm2ParameterSpec);
            signatureCore.initVerify(publicKey);
            signatureCore.update(rawData, 0, rawData.length);
            // Returns false on a mismatch; a malformed signature may instead raise
            // SignatureException, which also ends in false.
            return signatureCore.verify(signature);
        } catch (NoSuchAlgorithmException e) {
            LogUtils.e(TAG, "NoSuchAlgorithmException", false);
        } catch (InvalidKeyException e) {
            LogUtils.e(TAG, "InvalidKeyException", false);
        } catch (SignatureException e) {
            LogUtils.e(TAG, "SignatureException", false);
        } catch (InvalidAlgorithmParameterException e) {
            LogUtils.e(TAG, "InvalidAlgorithmParameterException", false);
        } catch (NoSuchProviderException e) {
            LogUtils.e(TAG, "NoSuchProviderException", false);
        }
        return false;
    }

    private static byte[] rsAsn1ToPlainByteArray(byte[] rsDer) throws IOException {
        // Parses the DER bytes and keeps elements 0 and 1 (r and s), then re-encodes them as a new
        // DER SEQUENCE.
        ASN1Sequence seq = ASN1Sequence.getInstance(rsDer);
        ASN1EncodableVector derSequence = new ASN1EncodableVector();
        derSequence.add(seq.getObjectAt(0));
        derSequence.add(seq.getObjectAt(1));
        DERSequence s = new DERSequence(derSequence);
        return s.getEncoded();
    }

    private static byte[] rsPlainByteArrayToAsn1(byte[] sign) throws IOException {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        // Exactly 64 bytes are split as r||s, 32 bytes each. Signum 1 keeps a leading byte such as
        // 0x80 positive, so the DER INTEGER gets a 0x00 pad instead of turning negative.
        if (sign.length == 64) {
            // grab r and s part
            BigInteger r = new BigInteger(1, Arrays.copyOfRange(sign, 0, 32));
            BigInteger s = new BigInteger(1, Arrays.copyOfRange(sign, 32, 64));
            vector.add(new ASN1Integer(r));
            vector.add(new ASN1Integer(s));
        } else {
            // text-looking input is hex-decoded first, otherwise parsed as DER directly
            byte[] tmp = null;
            // Raw DER usually contains bytes outside the text alphabet, so it fails the check and
            // is parsed unchanged.
            if (isBase64Encode(sign)) {
                tmp = Hex.decode(sign);
            } else {
                tmp = sign;
            }
            ByteArrayInputStream in = new ByteArrayInputStream(tmp);
            // A top-level object that is not a SEQUENCE raises ClassCastException rather than
            // IOException, so it passes the IOException catch in verifySign and reaches the
            // caller.
            ASN1Sequence s = (ASN1Sequence) new ASN1InputStream(in).readObject();
            // r and s
            Enumeration e = s.getObjects();
            BigInteger r = ((ASN1Integer) e.nextElement()).getValue();
            BigInteger ss = ((ASN1Integer) e.nextElement()).getValue();
            vector.add(new ASN1Integer(r));
            vector.add(new ASN1Integer(ss));
        }
        DERSequence derSequence = new DERSequence(vector);
        String derSign = "DER";
        // The "DER" encoding forces the definite-length, minimal form the verifier expects.
        return derSequence.getEncoded(derSign);
    }

    private static BCECPublicKey getPublickeyFromPublicKey(String publicKey) {
        byte[] publicKeyHexData = Hex.decode(publicKey);
        byte[] coding = Sm2Util.getCoding(publicKeyHexData);
        ECPublicKeySpec ecPublicKeySpec = new ECPublicKeySpec(x9ECParameters.getCurve().decodePoint(coding), ecParameterSpec);
        return new BCECPublicKey("EC", ecPublicKeySpec, BouncyCastleProvider.CONFIGURATION);
    }

    private static BCECPrivateKey getPrivateKeyFromD(BigInteger d) {
        ECPrivateKeySpec ecPublicKeySpec = new ECPrivateKeySpec(d, ecParameterSpec);
        return new BCECPrivateKey("EC", ecPublicKeySpec, BouncyCastleProvider.CONFIGURATION);
    }

    private static byte[] getCoding(byte[] encoded) {
        // Any length other than 64 or 65 is treated as a SubjectPublicKeyInfo. Its algorithm must
        // equal id-ecPublicKey with exactly this curve parameter, or SecurityException is thrown.
        if (encoded.length != 64 && encoded.length != 65) {
            AlgorithmIdentifier algId = new AlgorithmIdentifier(X9ObjectIdentifiers.id_ecPublicKey, new ASN1ObjectIdentifier("1.2.156.10197.1.301"));
            SubjectPublicKeyInfo info = SubjectPublicKeyInfo.getInstance(encoded);
            if (!algId.equals(info.getAlgorithm())) {
                LogUtils.e(TAG, "Encode not valid, return null.", false);
                throw new SecurityException("encoded not valid");
            } else {
                byte[] bytes = info.getPublicKeyData().getBytes();
                // Only a 65-byte uncompressed point is accepted inside the bit string.
                if (bytes.length != 65) {
                    LogUtils.e(TAG, "Coding's length is not 65, it is {} now.", false);
                    throw new SecurityException("encoded not valid");
                }
                return bytes;
            }
        }
        // 64 bytes means X||Y with no prefix, so 0x04 is placed at index 0 and the 64 bytes are
        // copied into indices 1..64, giving the 65-byte uncompressed point decodePoint expects.
        if (encoded.length == 64) {
            // prepend the uncompressed point marker
            byte[] tmp = new byte[65];
            tmp[0] = (byte) 0x04;
            for (int i = 1; i < tmp.length; i++) {
                tmp[i] = encoded[i - 1];
            }
            return tmp.clone();
        } else {
            // A 65-byte input is assumed to already carry its point prefix and is passed through
            // as a copy.
            return encoded.clone();
        }
    }

    private static BigInteger getDInt(byte[] encoded) {
        // 33 bytes covers a scalar with a leading 0x00 sign byte, which the unsigned BigInteger
        // constructor ignores.
        if (encoded.length == 32 || encoded.length == 33) {
            LogUtils.i(TAG, "return new BigInteger.", false);
            return new BigInteger(1, encoded);
        } else {
            LogUtils.i(TAG, "return ASN1 format.", false);
            Asn1Sm2PriInfo asn1Sm2PriInfo = new Asn1Sm2PriInfo(encoded);
            return asn1Sm2PriInfo.getDInt();
        }
    }

    /**
     * Holds the fields of a PKCS#8 PrivateKeyInfo: the algorithm identifier, an octet string
     * wrapping a SEC1 ECPrivateKey, and optional attributes; only privKey is read afterwards.
     */
    private static class Asn1Sm2PriInfo {
        private AlgorithmIdentifier algId;
        private ASN1OctetString privKey;
        private ASN1Set attributes;

        private Asn1Sm2PriInfo(byte[] encoded) {
            ASN1Sequence asn1Sequence = ASN1Sequence.getInstance(encoded);
            Enumeration e = asn1Sequence.getObjects();
            ASN1Integer val = (ASN1Integer) e.nextElement();
            // Only version 0 is accepted; any other value throws before the other fields are read.
            if (val.getValue().intValue() != 0) {
                throw new IllegalArgumentException("wrong version for private key info");
            } else {
                this.algId = AlgorithmIdentifier.getInstance(e.nextElement());
                this.privKey = ASN1OctetString.getInstance(e.nextElement());
                if (e.hasMoreElements()) {
                    // Attributes are present only as an optional trailing tagged element.
                    this.attributes = ASN1Set.getInstance((ASN1TaggedObject) e.nextElement());
                }
            }
        }

        private BigInteger getDInt() {
            try {
                // The octet string's contents are parsed as a SEC1 ECPrivateKey, whose key field
                // is the scalar d. On any parse failure the method logs and returns null.
                ASN1Primitive primitive = ASN1Primitive.fromByteArray(this.privKey.getOctets());
                ECPrivateKey ecPriKey = ECPrivateKey.getInstance(primitive);
                return ecPriKey.getKey();
            } catch (Exception e) {
                LogUtils.e(TAG, "GetDInt failed. ", false);
            }
            return null;
        }
    }

    /**
     * 判断一个数组是ASCII还是base64编码
     */
    private static boolean isBase64Encode(byte[] sign) {
        // Decoded with the platform default charset before the text checks below.
        String signStr = new String(sign, Charset.defaultCharset());
        int len = signStr.length();
        // Base64 text always comes in groups of 4 characters, so a 6-character input returns false
        // at once.
        if (len % 4 != 0) {
            return false;
        }
        // Accepts only the Base64 alphabet followed by at most two '=' padding characters.
        String regex = "^[a-zA-Z0-9/+]*={0,2}$";
        return Pattern.matches(regex, signStr);
    }
}
