/*
 * Pairs a date string with a Long time; data-class equality compares both fields.
 */
package com.minenex.cattigallery.framework.presentation.album.adapter.model

data class HaspMapsAlbum(val date: String, val time: Long)
