/*
 * The four ad kinds that are passed with every callback event.
 */
package com.admob

/** The kind of ad an event of [TAdCallback] is about. */
enum class AdType {
    OpenApp, Inter, Rewarded, Native
}
