/*
 * Holds a title and a PointF list, both reassignable and empty by default.
 */
package com.minenex.cattigallery.business.domain

import android.graphics.PointF

data class RgbFilter(var title: String = "", var arrFilterPoint: List<PointF> = arrayListOf())
