/*
 * Date entry whose selection state is an Int starting at 0; idFolder defaults to -1.
 */
package com.minenex.cattigallery.business.domain

data class DateSelect(
    val date: String,
    val time: Long,
    var type: Int,
    var isSelect: Int = 0,
    var idFolder: Long = -1,
    var listIdFolder: MutableList<Long> = mutableListOf()
)
