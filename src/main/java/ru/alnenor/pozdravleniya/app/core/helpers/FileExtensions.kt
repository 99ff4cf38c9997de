/*
 * Deletes the file only if it exists; the result of delete() is ignored.
 */
package ru.alnenor.pozdravleniya.app.core.helpers

import java.io.File

fun File.safeDelete() {
    if (exists()) {
        delete()
    }
}
