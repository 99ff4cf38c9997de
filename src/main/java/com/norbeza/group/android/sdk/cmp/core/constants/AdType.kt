package com.norbeza.group.android.sdk.cmp.core.constants

/**
 * Enum class representing the types used to tag log messages.
 */
enum class AdType {

    /**
     * The CMP (Consent Manager Platform) type.
     */
    CMP
}
