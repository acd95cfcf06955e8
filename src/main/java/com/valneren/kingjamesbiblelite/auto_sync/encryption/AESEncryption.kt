/*
 * Encrypts and decrypts strings with AES under a key derived from a constant in Constants,
 * carrying the ciphertext as Base64 text. encrypt turns the UTF-8 bytes into Base64, and decrypt
 * reverses the steps. Each call builds a fresh Cipher from the same key. On Android O and later
 * java.util.Base64 is used; otherwise android.util.Base64 with DEFAULT flags is used, which wraps
 * lines.
 */
package com.valneren.kingjamesbiblelite.auto_sync.encryption

import android.os.Build
import com.valneren.kingjamesbiblelite.Constants
import java.nio.charset.Charset
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

object AESEncryption {

	private val charset: Charset = Charsets.UTF_8
	/**
	 * The bare "AES" transformation leaves mode and padding to the provider's defaults.
	 */
	private const val algorithm: String = "AES"


	private fun getKey(): SecretKeySpec {
		val keyValue: ByteArray = Constants.EMAIL_OBFUSCATION_SECRET.toByteArray(charset)
		// copyOf truncates longer key text and pads shorter text with zero bytes, so the key is
		// always 16 bytes, giving AES-128.
		val key: ByteArray = keyValue.copyOf(16)
		return SecretKeySpec(key, algorithm)
	}


	fun encrypt(value: String): String {
		val cipher: Cipher = Cipher.getInstance(algorithm)
		cipher.init(Cipher.ENCRYPT_MODE, getKey())

		val encryptedByteValue: ByteArray = cipher.doFinal(value.toByteArray(charset))
		var encryptedValue64: String? = null

		encryptedValue64 = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			Base64.getEncoder().encodeToString(encryptedByteValue)
		} else {
			android.util.Base64.encodeToString(encryptedByteValue, android.util.Base64.DEFAULT)
		}

		return encryptedValue64
	}

	fun decrypt(encryptedValue: String): String {
		val cipher = Cipher.getInstance(algorithm)
		cipher.init(Cipher.DECRYPT_MODE, getKey())

		val encryptedByteValue: ByteArray
		encryptedByteValue = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			Base64.getDecoder().decode(encryptedValue)
		} else {
			android.util.Base64.decode(encryptedValue, android.util.Base64.DEFAULT)
		}

		val decryptedValueByteArray: ByteArray = cipher.doFinal(encryptedByteValue)
		return String(decryptedValueByteArray, charset)
		}

	}
