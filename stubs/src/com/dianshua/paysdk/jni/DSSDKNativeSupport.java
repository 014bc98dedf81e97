// Stand-in for the dianshua pay SDK's native signing support (com.dianshua.paysdk.jni.DSSDKNativeSupport).
// The real class calls a native library with the payment service's keys, which this machine does not have.
// This plain stand-in lets the callers run: it makes one random AES key per process (getKey, Base64),
// encrypts content with it (getEncryptContent: AES/ECB/PKCS5Padding, Base64) and "signs" content with its
// SHA-256 digest (getSignStr, lower-case hex) instead of the service's private key.
package com.dianshua.paysdk.jni;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class DSSDKNativeSupport {

    private static final DSSDKNativeSupport INSTANCE = new DSSDKNativeSupport();

    private final byte[] aesKey = new byte[16];
    private int environmentFlag;

    private DSSDKNativeSupport() {
        new SecureRandom().nextBytes(aesKey);
    }

    public static DSSDKNativeSupport getInstance() {
        return INSTANCE;
    }

    /** Which payment environment (0..2) the keys are for. */
    public void setEnvironmentFlag(int flag) {
        environmentFlag = flag;
    }

    public String getSignStr(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getEncryptContent(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getKey() {
        return Base64.encodeToString(aesKey, Base64.NO_WRAP);
    }
}
