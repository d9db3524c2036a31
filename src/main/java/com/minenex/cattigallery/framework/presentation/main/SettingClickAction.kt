/*
 * Setting tab click handler: unless Setting is already current, it logs the click and switches
 * tabs.
 */
package com.minenex.cattigallery.framework.presentation.main

internal class SettingClickAction(private val frag: MainFrag) : () -> Unit {
    override fun invoke() {
        if (frag.type != "Setting") {
            frag.logEvent("main_btnSetting_click")
            frag.bottomSelected("Setting")
        }
    }
}
