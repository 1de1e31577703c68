/*
 * Reads the running app's signing certificates from PackageManager and checks whether any of them
 * hashes to an expected hex digest. getSignatures picks the certificate API by platform level, and
 * isSignatureValid hashes each returned certificate and compares it as a string. The result is
 * true when one certificate matches, and false when there are no certificates, none match, or any
 * step throws.
 */
package app.common

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import app.StringDecoder
import java.security.MessageDigest

object SignatureChecker {

    // 期望的签名证书摘要（十六进制字符串）
    @JvmField
    val expectedSignatureHash = StringDecoder.decode("", "")

    fun getSignatures(context: Context): Array<Signature>? {
        val pm = context.packageManager
        val pkg = context.packageName

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val info = pm.getPackageInfo(pkg, PackageManager.GET_SIGNING_CERTIFICATES)
            // A null signingInfo makes the caller treat the app as unsigned and return false.
            val signingInfo = info.signingInfo ?: return null

            // With one signer, signingCertificateHistory also lists earlier certificates kept
            // through key rotation, so a match with an older key still passes.
            if (signingInfo.hasMultipleSigners()) {
                signingInfo.apkContentsSigners
            } else {
                signingInfo.signingCertificateHistory
            }
        } else {
            @Suppress("DEPRECATION")
            val info = pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES)
            @Suppress("DEPRECATION")
            info.signatures
        }
    }

    @JvmStatic
    fun isSignatureValid(context: Context): Boolean {
        return try {
            val signatures = getSignatures(context)

            if (signatures == null || signatures.isEmpty()) {
                return false
            } else {
                // One MessageDigest is reused for every certificate; digest() resets it after each
                // call, so each hash starts fresh.
                val md = MessageDigest.getInstance(StringDecoder.decode("", ""))

                signatures.any { sig ->
                    val hash = md.digest(sig.toByteArray())

                    val currentHash = hash.joinToString("") { b ->
                        StringDecoder.decode("", "").format(b)
                    }

                    // any stops at the first matching certificate.
                    currentHash == expectedSignatureHash
                }
            }

        } catch (e: Exception) {
            // 读取签名失败时视为校验不通过
            StringDecoder.decode("", "")
            StringDecoder.decode("", "")
            e.message
            false
        }
    }
}
