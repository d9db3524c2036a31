/*
 * Pairs a date-time string with an optional, nullable media item.
 */
package com.minenex.cattigallery.business.domain

data class YearObj(
    val dateTime: String = "",

    val media: Media?
)
