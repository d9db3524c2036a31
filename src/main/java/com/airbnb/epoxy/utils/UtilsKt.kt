package com.airbnb.epoxy.utils

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.gms.internal.ads.zzcwi
import com.google.android.gms.internal.ads.zzdbr
import com.google.android.gms.internal.ads.zzfex
import com.google.android.gms.internal.measurement.zzoj
import com.google.android.gms.measurement.internal.zzec
import com.google.android.gms.measurement.internal.zzeg
import com.google.android.material.resources.MaterialAttributes

open class UtilsKt : zzdbr, zzec {

    override fun zza(): Any? {
        @Suppress("UNUSED_VARIABLE")
        val zzaJ = zzeg.zzaJ
        return zzoj.zza.zza().zza()
    }

    override fun zza(o: Any?) {
        (o as zzcwi).zzf()
    }

    companion object {
        @JvmField
        val zza = UtilsKt()

        @JvmField
        val zzfexInstance = zzfex()

        @JvmField
        val measurementInstance = UtilsKt()

        /**
         * Resolves the color of the given theme attribute in the context of [view],
         * throwing if the attribute cannot be resolved.
         */
        @JvmStatic
        fun getColor(view: View, colorAttr: Int): Int {
            val context = view.context
            // This throws if the attribute does not resolve. The view's canonical class name goes
            // into the exception message.
            val value: TypedValue = MaterialAttributes.resolveTypedValueOrThrow(
                view.context, colorAttr, view.javaClass.canonicalName
            )
            val resourceId = value.resourceId
            // A non-zero resourceId means the attribute points at a color resource. Otherwise data
            // holds the color value itself.
            return if (resourceId != 0) {
                ContextCompat.getColor(context, resourceId)
            } else {
                value.data
            }
        }

        /** Returns true when the color's relative luminance is above 0.5; a color of 0 is never light. */
        @JvmStatic
        fun isColorLight(color: Int): Boolean {
            // A color of 0 returns false without computing luminance. White (1.0) is light. Mid
            // grey 0xFF808080 (about 0.22) is not.
            return color != 0 && ColorUtils.calculateLuminance(color) > 0.5
        }

        /** Composites [overlayColor], with its alpha scaled by [overlayAlpha], over [backgroundColor]. */
        @JvmStatic
        fun layer(overlayAlpha: Float, backgroundColor: Int, overlayColor: Int): Int {
            // overlayAlpha must stay within 0..1, because setAlphaComponent rejects alpha outside
            // 0..255. For example, opaque black at 0.5 gets alpha round(127.5) = 128 before being
            // composited.
            return ColorUtils.compositeColors(
                ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)),
                backgroundColor
            )
        }

        /**
         * Resolves the color of the given theme attribute, or returns [defaultValue]
         * when the attribute is not set.
         */
        @JvmStatic
        fun getColor(context: Context, colorAttr: Int, defaultValue: Int): Int {
            // The result is null when the theme does not define the attribute, so defaultValue is
            // returned.
            val value: TypedValue? = MaterialAttributes.resolve(context, colorAttr)
            if (value != null) {
                val resourceId = value.resourceId
                return if (resourceId != 0) {
                    ContextCompat.getColor(context, resourceId)
                } else {
                    value.data
                }
            }
            return defaultValue
        }
    }
}
