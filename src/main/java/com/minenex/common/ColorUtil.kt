/*
 * Holds the colours the themed views share; each defaults to 0.
 */
package com.minenex.common

class ColorUtil {
    var colorBackground: Int = 0
    var colorText: Int = 0
    var colorIcon: Int = 0

    companion object {
        var instance: ColorUtil? = null
    }
}
