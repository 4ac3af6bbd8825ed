package com.a2a.datasource.network.safeApi

/**
 * GENERIC takes -1, a value no other code has, so a generic failure is not read back as SUCCESS.
 */
enum class ErrorCode(val value: Int = 0) {
    SESSION_TIME_OUT(16),
    INVALID_PIN(10),
    OTP_NEEDED(-2),
    CLIQ_NEED_REGISTER(5),
    PIN_NEEDED(-3),
    NO_INTERNET(100),
    CREATE_PASSWORD_EXPIRED(-6),
    CREATE_PASSWORD_FOR_FIRST_TIME(-5),
    SUCCESS(0),
    GENERIC(-1);

    companion object
}
