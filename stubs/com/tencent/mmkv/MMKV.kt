// Stand-in for MMKV (com.tencent:mmkv), whose native library cannot load on a desktop JVM: a small
// key-value store kept in the app's private SharedPreferences. Only the members the app calls, in the
// one-argument forms it calls them (the value's class name is the key).
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

class MMKV private constructor(private val store: SharedPreferences) {

    fun encode(value: Parcelable): Boolean {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            val bytes = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)
            return store.edit().putString(value.javaClass.name, bytes).commit()
        } finally {
            parcel.recycle()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Parcelable> decodeParcelable(defaultValue: T): T? {
        val stored = store.getString(defaultValue.javaClass.name, null) ?: return defaultValue
        val creator = defaultValue.javaClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
        val bytes = Base64.decode(stored, Base64.NO_WRAP)
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    companion object {
        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV {
            val ctx = context ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return MMKV(ctx.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
        }
    }
}
