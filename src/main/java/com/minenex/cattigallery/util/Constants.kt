/*
 * Process-wide mutable singleton state: one optional album and three boolean flags, all starting
 * null or false.
 */
package com.minenex.cattigallery.util

import com.minenex.cattigallery.business.domain.Album

object Constants  {
    var albumRecentDelete : Album ?= null
    var isFromSetting: Boolean = false
    var isShowDetailAlbum: Boolean = false
    var PREMIUM : Boolean = false
}
