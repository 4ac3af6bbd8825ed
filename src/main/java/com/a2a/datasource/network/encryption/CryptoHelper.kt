/*
 * Wraps CryptLib encryption of a string under a given key, turning each listed encoding or crypto
 * exception into an empty-string result after printing its stack trace.
 */
package com.a2a.datasource.network.encryption

import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

object CryptoHelper {

    @JvmStatic
    fun encrypt(text: String, key: String?): String = try {
        val cryptLib = CryptLib()
        // The key must be non-null here; a null key throws NullPointerException, which no catch
        // below handles, so it reaches the caller.
        cryptLib.encrypt(text, key!!).toString()
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
        ""
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        ""
    } catch (e: NoSuchPaddingException) {
        e.printStackTrace()
        ""
    } catch (e: InvalidKeyException) {
        e.printStackTrace()
        ""
    } catch (e: InvalidAlgorithmParameterException) {
        e.printStackTrace()
        ""
    } catch (e: IllegalBlockSizeException) {
        e.printStackTrace()
        ""
    } catch (e: BadPaddingException) {
        e.printStackTrace()
        ""
    }
}
