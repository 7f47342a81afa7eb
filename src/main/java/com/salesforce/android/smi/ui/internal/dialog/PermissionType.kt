/*
 * Lists the two permission kinds, camera and storage, as enum constants.
 */
package com.salesforce.android.smi.ui.internal.dialog

enum class PermissionType {
    Camera,
    Storage
}
