package ru.alnenor.pozdravleniya.app.core.services.download.utils

/**
 * Результаты скачивания файла
 */
sealed class DownloadResult {
    /**
     * Произошла ошибка во время скачивания
     */
    data class Error(
        val code: HttpStatus,
        val message: String,
        val cause: Exception? = null
    ) : DownloadResult()

    /**
     * Файл обработан
     */
    object Success : DownloadResult()

    /**
     * В процессе загрузки файла
     */
    data class Progress(
        val progress: Int,
    ) : DownloadResult()

}
