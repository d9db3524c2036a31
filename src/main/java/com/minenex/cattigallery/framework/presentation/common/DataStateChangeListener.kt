/*
 * Declares an empty interface with no members, so implementing it adds no methods.
 */
package com.minenex.cattigallery.framework.presentation.common

interface DataStateChangeListener
