package config

/** Build-time switches. */
object BuildFlags {
    /** Requests are encrypted (EncryptionInterceptor) whenever the session holds an encryption key. */
    const val ENCRYPTION: Boolean = true
}
