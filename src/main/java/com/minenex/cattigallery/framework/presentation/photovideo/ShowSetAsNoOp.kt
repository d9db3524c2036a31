/*
 * Empty callback given to the set-as dialog, which needs no follow-up.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

val ShowSetAsNoOp : () -> Unit ={}
