/*
 * Holds the typefaces the text views read at construction; each is null until assigned.
 */
package com.minenex.common

import android.graphics.Typeface

class TypeFaceUtil {
    var art: Typeface? = null
    var regular: Typeface? = null
    var medium: Typeface? = null
    var light: Typeface? = null
    var bold: Typeface? = null
    var semibold: Typeface? = null

    companion object {
        var instance: TypeFaceUtil? = null
    }
}
