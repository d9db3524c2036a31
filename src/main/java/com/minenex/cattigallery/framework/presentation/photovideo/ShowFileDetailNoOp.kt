/*
 * Empty callback given to the file-detail dialog, which needs no follow-up.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

val ShowFileDetailNoOp: () -> Unit = {}
