/*
 * Error kinds carried by download errors, each paired with an HTTP-style number.
 */
package ru.alnenor.pozdravleniya.app.core.services.download.utils

enum class HttpStatus(val code: Int) {
    ERROR(500),
    NO_INTERNET_CONNECTION(502),
}
