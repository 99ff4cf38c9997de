/*
 * Tags a result as success, loading or error; only Error sets message, and Loading's data may be
 * null.
 */
package com.norbeza.group.android.reels.data

sealed class Resource<out T>(val data: T? = null, val message: String? = null) {

    class Success<out T>(data: T) : Resource<T>(data)

    class Loading<out T>(data: T? = null) : Resource<T>(data)

    class Error<out T>(message: String, data: T? = null) :
        Resource<T>(data, message)
}
