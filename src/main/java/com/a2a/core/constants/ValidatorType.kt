/*
 * Kinds of input validation, each carrying a message resource id; NONE falls back to the default
 * of 0.
 */
package com.a2a.core.constants

enum class ValidatorType(val messageId: Int = 0) {
    NONE,
    MOBILE_NUMBER(2132017753),
    MOBILE_NUMBER_WITH_COUNTRY_CODE(2132017753),
    PIN_CODE(2132017755),
    REQUIRE(2132017401),
    AMOUNT(2132017750),
    CUSTOM(2132017749),
    PASSWORD(2132017754),
    RETYPE_PASSWORD(2132017754),
    EMAIL(2132017751);

    companion object
}
