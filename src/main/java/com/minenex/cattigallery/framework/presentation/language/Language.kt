/*
 * Supplies a fixed catalogue of selectable languages, each pairing a flag drawable, a display name
 * and a locale code, plus a default entry. The entries are Parcelable, so they can travel in a
 * Bundle or Intent. writeToParcel and the CREATOR companion must handle the same fields in the
 * same order.
 */
package com.minenex.cattigallery.framework.presentation.language

import android.os.Parcel
import android.os.Parcelable

import com.minenex.cattigalleryos.R

object Language {
   @JvmStatic
   fun getLanguages(): ArrayList<LanguageEntity> {
        // A new list is built on every call, so a caller can sort or edit it without affecting
        // other callers; entries keep the order they are added in.
        val languageEntities = arrayListOf<LanguageEntity>()

        languageEntities.add(LanguageEntity(R.drawable.flag_united_kingdom, "English", "en"))
        languageEntities.add(LanguageEntity(R.drawable.flag_spain, "Español", "es"))
        languageEntities.add(LanguageEntity(R.drawable.flag_portugal, "Português", "pt"))
        languageEntities.add(LanguageEntity(R.drawable.flag_saudi_arabia, "\u0639\u0631\u0628\u064a", "ar"))
        languageEntities.add(LanguageEntity(R.drawable.flag_iran, "\u0641\u0627\u0631\u0633\u06cc", "fa"))
        languageEntities.add(LanguageEntity(R.drawable.flag_france, "Français", "fr"))
        languageEntities.add(LanguageEntity(R.drawable.flag_germany, "Deutsch", "de"))
        languageEntities.add(LanguageEntity(R.drawable.flag_russia, "Русский", "ru"))
        languageEntities.add(LanguageEntity(R.drawable.flag_japan, "日本語", "ja"))
        languageEntities.add(LanguageEntity(R.drawable.flag_south_korea, "한국어", "ko"))
        languageEntities.add(LanguageEntity(R.drawable.flag_india, "\u0939\u093f\u0928\u094d\u0926\u0940", "hi"))
        languageEntities.add(LanguageEntity(R.drawable.flag_uzbekistn, "O\u02bbzbek", "uz"))
        languageEntities.add(LanguageEntity(R.drawable.flag_thailand, "ไทย", "th"))
        languageEntities.add(LanguageEntity(R.drawable.flag_indonesia, "Indonesia", "id"))
        languageEntities.add(LanguageEntity(R.drawable.flag_vietnam, "Tiếng Việt", "vi"))

        return languageEntities
    }

    /**
     * This is a separate instance, but its fields equal the English entry, so data-class equals
     * matches it against that list element.
     */
    @JvmField
    val defaultLanguage: LanguageEntity = LanguageEntity(R.drawable.flag_united_kingdom, "English", "en")

    data class LanguageEntity(
        val iconRes: Int,
        val language: String,
        val locale: String
    ) : Parcelable {

        // Fields are written as int, string, string, and createFromParcel reads them back in
        // exactly this order; changing either side alone would misread the fields.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(iconRes)
            parcel.writeString(language)
            parcel.writeString(locale)
        }

        override fun describeContents(): Int {
            return 0
        }



        companion object CREATOR : Parcelable.Creator<LanguageEntity> {
            override fun createFromParcel(parcel: Parcel): LanguageEntity {
                // Each readString is forced non-null with !!, so a parcel holding a null string
                // throws NullPointerException here.
                return LanguageEntity(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LanguageEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
