/*
 * Invoking this function object always throws a NullPointerException, whatever position it holds.
 */
package com.minenex.cattigallery.framework.presentation.gallery.adapter

class AdapterMediaMonthBinDataImage1(month: AdapterMediaMonth, i: Int) : () -> Unit {
    private var owner: AdapterMediaMonth? = null
    private val positionItem = i
    override fun invoke() {
        throw NullPointerException()
    }

}
