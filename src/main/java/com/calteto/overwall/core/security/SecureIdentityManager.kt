package com.calteto.overwall.core.security

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Manages self-encryption and deterministic identity logic for OverWall
 *
 * 管理 OverWall 的自加密與確定性身分識別邏輯
 */
class SecureIdentityManager(private val context: Context) {

    /**
     * Generates a 32-byte deterministic key based on the package name and the SHA-256 hash of the certificate signature.
     *
     * 根據套件名稱與證書簽名的 SHA-256 雜湊產生 32 位元組的確定性金鑰。
     */
    @Throws(NoSuchAlgorithmException::class)
    fun generateDeterministicKey(): ByteArray {
        val packageName = context.packageName
        val signatureHash = getAppSignatureHash()
        
        // Composite string: Package Name + Signature Hash
        // 組合字串：套件名稱 + 簽名雜湊
        val combined = "${packageName.trim()}${signatureHash.trim()}"
        
        val digest = MessageDigest.getInstance("SHA-256")
        return digest.digest(combined.toByteArray(Charsets.UTF_8))
    }

    /**
     * Extracts the SHA-256 fingerprint of the current application's signing certificate.
     *
     * 擷取目前應用程式簽章憑證的 SHA-256 指紋（Fingerprint）。
     */
    private fun getAppSignatureHash(): String {
        try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNING_CERTIFICATES
            )
            val signingInfo = packageInfo.signingInfo ?: return ""
            val signers = if (signingInfo.hasMultipleSigners()) {
                signingInfo.apkContentsSigners
            } else {
                signingInfo.signingCertificateHistory
            }
            
            signers?.let {
                val md = MessageDigest.getInstance("SHA-256")
                val hash = md.digest(it[0].toByteArray())
                return hash.joinToString("") { "%02x".format(it) }
            }
        } catch (e: Exception) {
            return ""
        }
        return ""
    }

    /**
     * Converts a byte array to a hexadecimal string representation.
     *
     * 將位元組陣列轉換為十六進位字串表示形式。
     */
    fun bytesToHex(bytes: ByteArray): String {
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * Decrypts a Base64 string using AES-GCM with the deterministic key.
     * Expected format: Base64(IV + Ciphertext + Tag)
     *
     * 使用 AES-GCM 結合確定性金鑰解密 Base64 字串。
     * 預期格式：Base64(IV + 密文 + 標籤)
     */
    fun decryptData(encryptedBase64: String): String? {
        return try {
            val key = generateDeterministicKey()
            val decodedBytes = Base64.decode(encryptedBase64, Base64.DEFAULT)
            if (decodedBytes.size < 12) return null
            
            // GCM IV is 12 bytes (96 bits)
            val iv = decodedBytes.sliceArray(0 until 12)
            val ciphertext = decodedBytes.sliceArray(12 until decodedBytes.size)
            
            val keySpec = SecretKeySpec(key, "AES")
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val spec = GCMParameterSpec(128, iv) // 128-bit tag
            
            cipher.init(Cipher.DECRYPT_MODE, keySpec, spec)
            
            // The package name is used as Additional Authenticated Data (AAD),
            // binding the ciphertext to the current package name.
            // 以套件名稱作為關聯資料 (AAD)，將密文綁定到當前套件名稱。
            cipher.updateAAD(context.packageName.toByteArray(Charsets.UTF_8))
            
            val plainBytes = cipher.doFinal(ciphertext)
            
            String(plainBytes, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Decrypts a Base64 string using AES-GCM with a passed-in key.
     *
     * 使用傳入的金鑰透過 AES-GCM 解密 Base64 字串。
     */
    fun decryptDataWithKey(encryptedBase64: String, keyBytes: ByteArray): String? {
        return try {
            val decodedBytes = Base64.decode(encryptedBase64, Base64.DEFAULT)
            if (decodedBytes.size < 28) return null // 12 IV + 16 Tag

            val iv = decodedBytes.sliceArray(0 until 12)
            val ciphertext = decodedBytes.sliceArray(12 until decodedBytes.size)

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val spec = GCMParameterSpec(128, iv)
            val keySpec = SecretKeySpec(keyBytes, "AES")
            
            cipher.init(Cipher.DECRYPT_MODE, keySpec, spec)
            cipher.updateAAD(context.packageName.toByteArray(Charsets.UTF_8))
            
            val plainBytes = cipher.doFinal(ciphertext)
            String(plainBytes, Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Encrypts plaintext using AES-GCM with a passed-in key, using the given context's package name as AAD.
     * Output format: Base64(IV + Ciphertext + Tag)
     *
     * 使用傳入的金鑰透過 AES-GCM 對純文字進行加密，並以給定 context 的套件名稱作為關聯資料。
     * 輸出格式：Base64(IV + 密文 + 標籤)
     */
    fun encryptForApp(context: Context, plainText: String, keyBytes: ByteArray): String? {
        return try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val keySpec = SecretKeySpec(keyBytes, "AES")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec)
            val iv = cipher.iv
            cipher.updateAAD(context.packageName.toByteArray(Charsets.UTF_8))
            val ciphertext = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
            Base64.encodeToString(iv + ciphertext, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
