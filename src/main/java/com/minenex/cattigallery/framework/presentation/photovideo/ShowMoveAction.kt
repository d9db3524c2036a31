/*
 * Move flow: loads all albums, shows a sheet of the other albums, and moves the current item into
 * the chosen album or a newly created one. Every route ends by setting fragment.idAlbum and then
 * calling moveMedia, which reads idAlbum, so that order must hold. A new album name is checked for
 * clashes with existing albums; a clash opens a dialog that offers a unique name, and the album is
 * created only if the user confirms.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import com.minenex.cattigallery.business.domain.Album
import com.minenex.cattigallery.framework.presentation.common.BaseFragment
import com.minenex.cattigallery.util.DialogUtils

class ShowMoveAction(private val fragment: PhotoVideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.logEvent("View${fragment.typeItem}_Move_tap")
        fragment.logEvent("View${fragment.typeItem}_MoveSheet_show")
        // The album list arrives in a callback, so the sheet opens only after loading; if the
        // fragment has no context by then, nothing is shown.
        fragment.albumActionViewModel.getAllAlbum { listAl ->
            fragment.context?.let { context1 ->
                val outputAlbum: ArrayList<Album>? = listAl?.filter { it.idAlbum != fragment.idAlbumData }?.toCollection(ArrayList())
                // The first lambda receives the picked album, and the second runs for the
                // create-new-album entry.
                DialogUtils.showDialogMoveAlbum(context1 as FragmentContextWrapper, fragment.binding.groupDialog, outputAlbum, {
                    fragment.idAlbum = it.idAlbum
                    fragment.moveMedia()
                    fragment.logParams("ItemSelect_MoveSheet_Choose_param") {
                        param("Choose_param", "Current Album")
                    }
                }, {
                    fragment.logEvent("View${fragment.typeItem}_MoveSheet_CreatAlbum_tap")
                    fragment.logEvent("View${fragment.typeItem}_CreatAlbum_Dia_show")
                    fragment.context?.let { context2 ->
                        DialogUtils.showDialogCreateNewAlbum(context2 as FragmentContextWrapper, {
                            fragment.logEvent("View${fragment.typeItem}_CreatAlbum_Dia_cancel_tap")
                        }, { name ->


                            if (name.isEmpty()) {
                                fragment.albumActionViewModel.addAlbum(name) { album ->
                                    if (album != null) {
                                        fragment.idAlbum = album.idAlbum
                                        fragment.moveMedia()
                                    }
                                }
                            } else {
                                fragment.albumActionViewModel.getAllAlbum {
                                    // If getUniqueNameFile returns the name unchanged, the album
                                    // is created under that name; otherwise the rename dialog
                                    // proposes nameUnique.
                                    val nameUnique = BaseFragment.getUniqueNameFile(name, it)
                                    if (name == nameUnique) {
                                        fragment.albumActionViewModel.addAlbum(name) { album ->
                                            if (album != null) {
                                                fragment.idAlbum = album.idAlbum
                                                fragment.moveMedia()
                                            }
                                        }
                                    } else {
                                        fragment.context?.let {
                                            // Only the confirm lambda creates the album, under
                                            // nameUnique; dismissing the dialog creates and moves
                                            // nothing.
                                            DialogUtils.showDialogRenameExist(it as FragmentContextWrapper, name, nameUnique, {}, {
                                                fragment.albumActionViewModel.addAlbum(nameUnique) { album ->
                                                    if (album != null) {
                                                        fragment.idAlbum = album.idAlbum
                                                        fragment.moveMedia()
                                                    }
                                                }

                                            })
                                        }
                                    }
                                }
                            }
                            // These events are logged right after the requests start, not when
                            // they finish; only an empty name also logs the OK tap event.
                            if (name.isEmpty()) {
                                fragment.logEvent("View${fragment.typeItem}_CreatAlbum_Dia_OK_tap")
                                fragment.logParams("View${fragment.typeItem}_CreatAlbum_param") {
                                    param("name_check", "Default")
                                }
                            } else {
                                fragment.logParams("View${fragment.typeItem}_CreatAlbum_param") {
                                    param("name_check", "Custom name")
                                }
                            }
                        })
                    }

                    // Logged when the create entry is tapped, before any album exists.
                    fragment.logParams("ItemSelect_MoveSheet_Choose_param") {
                        param("Choose_param", "New Album")
                    }
                })
            }

        }
    }
}
