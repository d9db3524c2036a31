/*
 * Holds one read-only value; DataState.Error wraps its error code in one.
 */
package com.minenex.cattigallery.business.data

class Event<out T>(
    val content: T
) {
    override fun toString(): String {
        return "Event(content=$content, hasBeenHandled=false)"
    }
}
