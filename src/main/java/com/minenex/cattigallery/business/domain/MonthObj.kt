/*
 * Groups a Media list, empty by default, under a dateTime string and Long time.
 */
package com.minenex.cattigallery.business.domain

data class MonthObj(val dateTime: String = "", val time: Long, val media: List<Media> = arrayListOf())
