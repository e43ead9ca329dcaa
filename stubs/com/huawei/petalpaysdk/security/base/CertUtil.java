/*
 * Stand-in for com.huawei.petalpaysdk.security.base.CertUtil of the Huawei Petal Pay SDK (missing
 * from the part the app ships; no registry serves it): only the member pay.PayService calls,
 * written from that caller. It answers the SHA-256 of an installed package's signing certificate as
 * a hex string, which PayService compares (ignoring case) with the wallet's known hashes.
 */
package com.huawei.petalpaysdk.security.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.huawei.petalpaysdk.util.LogUtil2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Certificate fingerprints of installed packages.
 */
public final class CertUtil {
    private static final String TAG = "CertUtil";

    private CertUtil() {
    }

    /**
     * Upper-case hex SHA-256 of the first signing certificate of packageName; "" when the context
     * is null, the package is not installed or carries no signature.
     */
    @SuppressWarnings("deprecation")
    public static String getCertHash(Context context, String packageName) {
        if (context == null || packageName == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                LogUtil2.log(TAG, "no signature for " + packageName, null, false);
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil2.log(TAG, "package not found: " + packageName, null, false);
        } catch (NoSuchAlgorithmException e) {
            LogUtil2.error(TAG, "SHA-256 not available", e, false);
        }
        return "";
    }
}
