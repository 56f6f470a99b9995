// Alias layer (stand-in): the shrunk name of accompanist's permission state: granted (a), ask (b).
package com.google.accompanist.permissions

@OptIn(ExperimentalPermissionsApi::class)
class a_2(private val state: PermissionState) {
    fun a(): Boolean = state.status.isGranted
    fun b() = state.launchPermissionRequest()
}
