/*
 * Shared media-list callback that ignores its result, for calls needing no reply.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import com.minenex.cattigallery.business.domain.Media

val NoOpMediaListCallback: (List<Media>) -> Unit = {}
