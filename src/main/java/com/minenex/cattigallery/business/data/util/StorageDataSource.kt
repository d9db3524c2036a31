/*
 * Declares plain, non-suspending operations that copy Media between internal and external storage,
 * singly or as lists, and delete files; callers wait for each result.
 */
package com.minenex.cattigallery.business.data.util

import com.minenex.cattigallery.business.domain.Media

interface StorageDataSource {
    fun copyFileToExternalNew(listMedia: List<Media>, useOriginFolder: Boolean): List<Media>
    fun copyFileToInternalNew(listMedia: List<Media>): List<Media>
    /**
     * The result is nullable, so callers must check it before use.
     */
    fun copyFileToExternal(media: Media, useOriginFolder: Boolean, updateMedia: Boolean): Media?
    fun copyFileToInternal(media: Media): Media?
    fun deleteFileExternal(media: Media): Boolean
    fun deleteFile(media: Media): Boolean
}
