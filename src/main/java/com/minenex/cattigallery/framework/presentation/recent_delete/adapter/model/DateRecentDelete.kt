/*
 * Holds a date label, a Long time and the list of media shown under that date.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete.adapter.model

import com.minenex.cattigallery.business.domain.Media

data class DateRecentDelete(val date:String, val time:Long, val listMedia:List<Media>)
