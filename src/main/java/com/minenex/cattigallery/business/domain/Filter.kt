/*
 * Filter description where only filter lacks a default; the curve list starts empty and mutable.
 */
package com.minenex.cattigallery.business.domain

data class Filter(
    val idFilter: Int = 0,
    val filter: Int,
    val name: String = "",
    val idCategory: Int = 0,
    val pathCurve: String = "",
    val arrCurveFilter: MutableList<RgbFilter> = mutableListOf()
)
