/*
 * Requests media-read permissions suited to the running Android version through Dexter and reports
 * the outcome through one of two callbacks. On Android 13 (API 33, TIRAMISU) and newer it asks for
 * READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, and on older versions it asks for READ_EXTERNAL_STORAGE
 * and WRITE_EXTERNAL_STORAGE. Both branches use the same listener logic, and each request starts
 * only when check() is called.
 */
package com.minenex.cattigallery.util

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

object PermisstionUntils {
    @JvmStatic
    fun checkPermisstion(context: FragmentActivity, onSuccess: () -> Unit, onCancel: () -> Unit) {
        // The split is needed because the granular media permissions exist only from API 33, where
        // the storage permissions no longer grant access to media.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(context)
                .withPermissions(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        report?.let {
                            // onSuccess runs only when every requested permission is granted; a
                            // single denial, including a permanent one, goes to onCancel, and a
                            // null report calls neither callback.
                            if (report.areAllPermissionsGranted()) {
                                onSuccess.invoke()
                            } else {
                                onCancel.invoke()
                            }
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        // Continuing without showing a rationale lets the system dialog appear
                        // again instead of leaving the request pending.
                        token?.continuePermissionRequest()
                    }
                }).check()
        } else {
            Dexter.withContext(context)
                .withPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        report?.let {
                            // Same rule as the newer branch: onSuccess only when every permission
                            // is granted, otherwise onCancel.
                            if (report.areAllPermissionsGranted()) {
                                onSuccess.invoke()
                            } else {
                                onCancel.invoke()
                            }
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        token?.continuePermissionRequest()
                    }
                }).check()
        }
    }
}
