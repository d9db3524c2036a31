/*
 * Not a fun interface, so Kotlin callers need an object expression.
 */
package com.test.dialognew

/** Told each time a star is picked in the rate layout. */
interface RateCallback {
    fun onClickStar()
}
