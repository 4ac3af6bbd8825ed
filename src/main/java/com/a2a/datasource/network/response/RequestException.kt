/*
 * Wraps any throwable as an unchecked, subclassable exception keeping it as cause.
 */
package com.a2a.datasource.network.response

open class RequestException(e: Throwable) :
    RuntimeException(e) {
}
