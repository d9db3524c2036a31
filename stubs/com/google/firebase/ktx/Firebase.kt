// Stand-in for the Firebase KTX entry object (receiver of Firebase.analytics).
package com.google.firebase.ktx

object Firebase
