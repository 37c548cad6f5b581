/*
 * Keeps a login identity behind biometric authentication, using an AES key held in the Android
 * Keystore. authenticate shows a BiometricPrompt bound to a cipher. On enrollment (isLogin false),
 * that cipher encrypts "userId-UUID" and the ciphertext and IV are saved to AppConfig as hex. On
 * login, a decrypt cipher set up with the saved IV recovers that string once the user
 * authenticates. Key creation and cipher setup run before the prompt appears, so failures there
 * reach the callback at once. Two checks report whether biometric hardware exists and whether
 * strong biometrics can be used now.
 */
package com.ch999.user.biometric

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ch999.commonUI.ToastUtil
import com.ch999.jiujibase.PririlixBaseApplication
import com.ch999.jiujibase.data.BaseInfo
import config.AppConfig
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * 指纹库
 */
object BiometricHelper {

    /**
     * 发起生物识别验证
     * isLogin 为 true 时解密已保存的登录信息，否则加密并保存当前用户信息
     */
    @JvmStatic
    fun authenticate(
        isLogin: Boolean = false,
        activity: FragmentActivity,
        callBack: BiometricCallback?
    ) {
        // Because isLogin defaults to false, a call that leaves it out enrolls the current user
        // rather than logging in.
        biometricAuthentication(isLogin, activity, callBack)
    }


    // 使用Lazy委托
    private val biometricManager: BiometricManager by lazy {
        // Created on first use from the application instance, and shared by both availability
        // checks.
        BiometricManager.from(PririlixBaseApplication.instance)
    }


    /**
     * Keystore alias of the AES key; key generation, loading and the deletion paths all use this
     * same alias.
     */
    private const val BIOMETRIC_KEY = "biometricKey"

    /**
     * AppConfig keys for the hex ciphertext and the hex IV. Enrollment writes both, and login
     * needs both.
     */
    private const val BIOMETRIC_LOGIN_INFO = "biometric_a"
    private const val BIOMETRIC_IV = "biometric_b"


    private fun biometricAuthentication(isLogin: Boolean, activity: FragmentActivity, callBack: BiometricCallback?) {
        val executor = ContextCompat.getMainExecutor(activity)
        val biometricPrompt = BiometricPrompt(activity, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                callBack?.onError(errorCode, errString.toString())
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                callBack?.onFailed()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // Only the cipher unlocked by this authentication is used, because the key spec
                // requires user authentication for each use of the key.
                result.cryptoObject?.cipher?.let {
                    if (isLogin) {
                        val encryptInfo = AppConfig.getString(BIOMETRIC_LOGIN_INFO, "")
                        try {
                            // Decrypts the saved hex ciphertext back into the "userId-UUID"
                            // string; any decryption error is reported through onChange rather
                            // than onFailed.
                            val json = it.doFinal(encryptInfo.decodeHex())
                            callBack?.onSuccess(String(json).toLoginInfo())
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            callBack?.onChange()
                        }
                    } else {
                        // Enrolled identity: with user id 42 and a stored UUID of abc, this is
                        // 42-abc.
                        val uid = BaseInfo.getInstance(activity).info.userId.toString() + "-" + AppConfig.getString("UUID","")
                        try {
                            val encryptedBytes = it.doFinal(uid.toByteArray())
                            AppConfig.putString(BIOMETRIC_LOGIN_INFO, encryptedBytes.bytes2Hex())
                            // The IV is read from the cipher after encryption; CBC needs the same
                            // IV to decrypt, and getDecryptCipher reads it back from BIOMETRIC_IV.
                            val iv: ByteArray = it.iv
                            AppConfig.putString(BIOMETRIC_IV, iv.bytes2Hex())
                            callBack?.onSuccess(uid.toLoginInfo());
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            callBack?.onFailed()
                        }
                    }
                }
            }
        })
        try {
            // Login needs a decrypt cipher built from the saved IV and gets no retry; enrollment
            // asks for an encrypt cipher that may recreate the key once.
            val cryptoObject = BiometricPrompt.CryptoObject(if (isLogin) getDecryptCipher(false) else getEncryptCipher(true))
            biometricPrompt.authenticate(buildPromptInfo(), cryptoObject)
        } catch (e: Throwable) {
            e.printStackTrace()
            // Setup failed before any prompt was shown: login setup reports onChange, while
            // enrollment setup reports error code 0 with a message.
            if (isLogin) {
                callBack?.onChange()
            } else callBack?.onError(0, "验证失败，请稍后重试")
        }
    }

    /**
     * Allows strong biometrics only, shows a Cancel button, and asks for no extra confirmation tap
     * after a passive biometric match.
     */
    private fun buildPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle("生物识别")
            .setSubtitle("使用您的生物识别凭证进行验证")
            .setNegativeButtonText("取消")
            .setConfirmationRequired(false)
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .build()
    }


    @RequiresApi(Build.VERSION_CODES.M)
    @JvmStatic
    fun buildKeyGenParameterSpec(): KeyGenParameterSpec {
        // AES key for both encryption and decryption, in CBC mode with PKCS7 padding; each use of
        // the key needs a successful user authentication.
        return KeyGenParameterSpec.Builder(
            BIOMETRIC_KEY,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setUserAuthenticationRequired(true)
            .build();
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class, InvalidAlgorithmParameterException::class)
    private fun generateKey(keyGenParameterSpec: KeyGenParameterSpec) {
        // Generating through the AndroidKeyStore provider stores the key inside the Keystore under
        // BIOMETRIC_KEY.
        val keyGenerator =
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        keyGenerator.init(keyGenParameterSpec);
        keyGenerator.generateKey();
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
        NoSuchPaddingException::class
    )
    /**
     * Gets or creates the key and sets the cipher up for encryption, which picks a fresh IV. On
     * InvalidKeyException the alias is deleted; with givingRetryChance true, the method calls
     * itself once with false, so getSecretKey generates a new key, and recursion stops after that
     * single retry.
     */
    private fun getEncryptCipher(givingRetryChance: Boolean): Cipher {
        val key = getSecretKey()
        val cipher = createCipher()
        try {
            cipher.init(Cipher.ENCRYPT_MODE, key)
        } catch (e: InvalidKeyException) {
            val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            keyStore.deleteEntry(BIOMETRIC_KEY)
            if (givingRetryChance) {
                return getEncryptCipher(false)
            }
        }
        return cipher
    }

    @Throws(NoSuchPaddingException::class, NoSuchAlgorithmException::class)
    private fun createCipher(): Cipher {
        // Builds the transformation AES/CBC/PKCS7Padding, which matches the block mode and padding
        // set on the key spec.
        return Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                + KeyProperties.BLOCK_MODE_CBC + "/"
                + KeyProperties.ENCRYPTION_PADDING_PKCS7);
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
        NoSuchPaddingException::class
    )
    /**
     * Sets a cipher up for decryption with the IV saved at enrollment; the key and IV must come
     * from the same enrollment for doFinal to succeed later.
     */
    private fun getDecryptCipher(givingRetryChance: Boolean): Cipher {
        val key = getSecretKey()
        val cipher = createCipher()
        val iv = AppConfig.getString(BIOMETRIC_IV, "").decodeHex()
        val ivParams = IvParameterSpec(iv)
        try {
            cipher.init(Cipher.DECRYPT_MODE, key, ivParams)
        } catch (e: InvalidKeyException) {
            val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            keyStore.deleteEntry(BIOMETRIC_KEY);
            if (givingRetryChance) {
                return getEncryptCipher(false)
            }
        }
        return cipher
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class
    )
    /**
     * Loads the Keystore and, if the alias is missing, generates the key on API 23 and above
     * before loading it. The as? cast gives null when the entry is not a SecretKey.
     */
    private fun getSecretKey(): SecretKey? {
        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        if (!keyStore.containsAlias(BIOMETRIC_KEY)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                generateKey(buildKeyGenParameterSpec());
            }
        }
        return keyStore.getKey(BIOMETRIC_KEY, null) as? SecretKey
    }

    /**
     * 当前设该设备是否支持生物识别
     * @return 除 BIOMETRIC_ERROR_NO_HARDWARE 以外的情况都返回true
     */
    @JvmStatic
    fun isBiometricSupported(): Boolean {
        // Treats the device as supported whenever biometric hardware exists, even when nothing is
        // enrolled or the sensor is temporarily unavailable.
        val result = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        // 只有设备没有生物识别硬件时才视为"不支持"
        return result != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
    }

    @JvmStatic
    fun checkAvailability(context: Context, showToast: Boolean = false): Boolean {
        val canAuthenticateResult = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        // Only success and unknown status return true, and neither shows a toast. Every other
        // result returns false and, when showToast is set, shows a message for that case.
        return when (canAuthenticateResult) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                true // 鉴权可用
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                if (showToast) ToastUtil.show(context, "生物识别功能目前不可用", false)
                false // 硬件不可用或无法进行生物特征鉴权
            }
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                if (showToast) ToastUtil.show(context, "无法进行身份验证，因为已发现一个或多个硬件传感器存在安全漏洞", false)
                false // 此安全漏洞存在潜在风险，需要安全更新才能再次使用传感器。
            }
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                if (showToast) ToastUtil.show(context, "版本不兼容，用户无法进行身份验证", false)
                false
                // 该功能不可用。
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                if (showToast) ToastUtil.show(context, "请确认手机系统设置是否录入生物识别", false)
                // 需要创建新的安全设置。
                false
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                if (showToast) ToastUtil.show(context, "该设备上没有搭载可用的生物特征功能", false)
                // 设备上无法进行生物鉴权。
                false
            }
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                // 鉴权状态未知，请结合设备所安装的操作系统版本检查是否支持所需的身份验证组件内容。
                true
            }
            else -> {
                // 其它情况都认为设备不可用
                if (showToast) ToastUtil.show(context, "生物识别不可用：$canAuthenticateResult", false)
                false
            }
        }
    }
}
