/*
 * Empty callback given to the more-detail sheet, which needs no follow-up.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

val ShowMoreDetailNoOp : () -> Unit = {}
