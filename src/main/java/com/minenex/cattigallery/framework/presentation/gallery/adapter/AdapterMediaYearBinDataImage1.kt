/*
 * Invoking this function object always throws a NullPointerException, whatever position it holds.
 */
package com.minenex.cattigallery.framework.presentation.gallery.adapter

class AdapterMediaYearBinDataImage1(year: AdapterMediaYear, i: Int) : () -> Unit {
    private var owner: AdapterMediaYear? = null
    private val positionItem = i
    override fun invoke() {
        throw NullPointerException()
    }

}
