/*
 * Derives a 32-byte AES key from the package name and the SHA-256 of the first signing
 * certificate, and uses it with AES-GCM to turn strings into Base64 payloads and back. Each
 * payload is a 12-byte IV followed by the ciphertext and its 16-byte tag. The package name is fed
 * in as additional authenticated data, so a payload made by encryptForApp for one package decrypts
 * only under that package's name and the same key. The encrypt and decrypt methods print the
 * exception and return null on any failure instead of throwing.
 */
package com.calteto.overwall.util.secure;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import unnamed.HexFormatter;
import unnamed.ValueUtils;

public final class SecureIdentityManager {
    public final Context context;
    
    public SecureIdentityManager(Context context) {
        super();
        context.getClass();
        this.context = context;
    }
    
    /**
     * Re-derives this app's own key on every call instead of reading AppKeyHolder.
     */
    public final String decryptData(String encryptedPayload) {
        encryptedPayload.getClass();
        try {
            byte[] keyBytes = generateDeterministicKey();
            byte[] allBytes = Base64.getDecoder().decode(encryptedPayload);
            // Only the IV length is checked here; a payload of 12 to 27 bytes holds no full tag,
            // so doFinal throws and the catch returns null.
            if ((allBytes.length) < 12) {
                return null;
            }
            byte[] iv = ArraysKt.sliceArray(allBytes, RangesKt.until(0, 12));
            byte[] cipherText = ArraysKt.sliceArray(allBytes, RangesKt.until(12, allBytes.length));
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher incomingPriority = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is decrypt mode; the 128-bit tag length must match the one used when
            // encrypting, or the tag check fails.
            incomingPriority.init(2, secretKeySpec, new GCMParameterSpec(128, iv));
            String packageName = this.context.getPackageName();
            packageName.getClass();
            Charset charset = Charsets.UTF_8;
            byte[] bytes = packageName.getBytes(charset);
            bytes.getClass();
            // The AAD must be given before doFinal and must equal the package name used at
            // encryption; otherwise doFinal throws.
            incomingPriority.updateAAD(bytes);
            byte[] decrypted = incomingPriority.doFinal(cipherText);
            return new String(Objects.requireNonNull(decrypted), charset);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Same layout and AAD as decryptData, but the caller supplies the key instead of it being
     * derived.
     */
    public final String decryptDataWithKey(String encryptedPayload, byte[] targetKeyBytes) {
        encryptedPayload.getClass();
        targetKeyBytes.getClass();
        try {
            byte[] allBytes = Base64.getDecoder().decode(encryptedPayload);
            // 28 is the 12-byte IV plus the 16-byte tag, the least a valid payload can hold even
            // with empty plaintext.
            if ((allBytes.length) < 28) {
                return null;
            }
            byte[] iv = ArraysKt.sliceArray(allBytes, RangesKt.until(0, 12));
            byte[] cipherText = ArraysKt.sliceArray(allBytes, RangesKt.until(12, allBytes.length));
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(2, new SecretKeySpec(targetKeyBytes, "AES"), new GCMParameterSpec(128, iv));
            String packageName = this.context.getPackageName();
            packageName.getClass();
            Charset charset = Charsets.UTF_8;
            byte[] bytes = packageName.getBytes(charset);
            bytes.getClass();
            cipher.updateAAD(bytes);
            byte[] finalDecrypted = cipher.doFinal(cipherText);
            finalDecrypted.getClass();
            return new String(finalDecrypted, charset);
        } catch (Exception e) {
            e.printStackTrace();
            Objects.toString(Unit.INSTANCE);
            return null;
        }
    }
    
    public final String encryptForApp(Context targetContext, String plainText, byte[] targetKeyBytes) {
        targetContext.getClass();
        plainText.getClass();
        targetKeyBytes.getClass();
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed, so the provider makes a fresh random one that getIV returns, which
            // keeps a nonce from repeating under one key.
            cipher.init(1, new SecretKeySpec(targetKeyBytes, "AES"));
            byte[] iv = cipher.getIV();
            iv.getClass();
            // The AAD is the target's package name, not this app's, so the result decrypts only
            // where getPackageName returns that name.
            String packageName = targetContext.getPackageName();
            packageName.getClass();
            Charset charset = Charsets.UTF_8;
            byte[] bytes = packageName.getBytes(charset);
            bytes.getClass();
            cipher.updateAAD(bytes);
            byte[] bytes2 = plainText.getBytes(charset);
            bytes2.getClass();
            byte[] encryptedBytes = cipher.doFinal(bytes2);
            encryptedBytes.getClass();
            // The IV goes first so the decrypt methods can split it off at byte 12.
            byte[] combined = ArraysKt.plus(iv, encryptedBytes);
            String encodeToString = Base64.getEncoder().encodeToString(combined);
            return encodeToString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Returns the same 32 bytes on each call while the package name and signer stay the same,
     * which is why AppKeyHolder can cache it.
     */
    public final byte[] generateDeterministicKey() {
        try {
            String packageName = this.context.getPackageName();
            packageName.getClass();
            String normalizedPackageName = StringsKt.H(packageName).toString();
            String signatureHash = "";
            try {
                PackageManager pm = this.context.getPackageManager();
                SigningInfo signingInfo = pm.getPackageInfo(this.context.getPackageName(), 134217728).signingInfo;
                if (signingInfo != null) {
                    // With several signers the current signer set is used; otherwise the
                    // certificate history; either way only its first entry is hashed.
                    Signature[] certificates = signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
                    if (certificates != null) {
                        Signature signature = certificates[0];
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        byte[] hash = digest.digest(signature.toByteArray());
                        hash.getClass();
                        signatureHash = ArraysKt.t(hash, "", null, null, new HexFormatter(12), 30);
                    }
                }
            } catch (Exception e) {
                // Signing info unavailable: the key is derived from the package name alone
            }
            String rawSeed = ValueUtils.concat(normalizedPackageName, StringsKt.H(signatureHash).toString());
            MessageDigest seedDigest = MessageDigest.getInstance("SHA-256");
            byte[] seedBytes = rawSeed.getBytes(Charsets.UTF_8);
            seedBytes.getClass();
            // SHA-256 output is 32 bytes, which SecretKeySpec takes as an AES-256 key.
            byte[] key = seedDigest.digest(seedBytes);
            key.getClass();
            return key;
        } catch (Throwable thrown) {
            // Failures outside the inner try, such as a missing SHA-256 provider, reach the caller
            // unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
