package com.minenex.cattigallery.business.data

/**
 * Sealed: the subclasses here set data and error; only Error fills error, wrapping its code in an
 * Event. Success always carries its data.
 */
sealed class DataState<T>(
    open val data: T? = null,
    val error: Event<Int>? = null
) {
    class Success<T>(override val data: T) : DataState<T>(data) {
        override fun toString(): String {
            return "Success ${data}"
        }
    }

    class Error<T>(errorCode: Int, data: T?) : DataState<T>(data, Event(errorCode)) {
        override fun toString(): String {
            return "Error errorCode ${error?.content}, $data"
        }
    }

    class Loading<T>(message: Int = 0) : DataState<T>() {
        override fun toString(): String {
            return "Loading ${data}"
        }
    }
}
