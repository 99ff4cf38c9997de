/*
 * Enumerates ad modes; key() lowercases each name, so MY_TARGET gives my_target.
 */
package com.norbeza.group.android.sdk.ads.core.constants

enum class AdMode {
    AD_MANAGER,
    AD_MOB,
    YANDEX,
    MY_TARGET,
    MAX,
    FACEBOOK,
    OOK_GROUP;

    fun key() = this.name.lowercase()
}
