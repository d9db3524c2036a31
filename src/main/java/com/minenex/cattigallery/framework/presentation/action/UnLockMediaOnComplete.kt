/*
 * Passes the data field of the given DataState to onComplete without checking which state it is.
 */
package com.minenex.cattigallery.framework.presentation.action

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.domain.Media

suspend fun unLockMediaOnComplete(onComplete: (Media?) -> Unit, data: DataState<Media>) {
    onComplete(data.data)
}
