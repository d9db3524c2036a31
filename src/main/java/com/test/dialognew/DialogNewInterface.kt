/*
 * Not a fun interface, so Kotlin callers need an object expression.
 */
package com.test.dialognew

/** Told the star count (1 to 5) when the rate button closes the rate layout. */
interface DialogNewInterface {
    fun onRate(numberRate: Int)
}
