/*
 * Fetches one page of reels for a category and returns a Kotlin Result instead of a Flow, so
 * callers get no Loading state. Success is mapped with toReelsData. A non-2xx status and each
 * caught exception type become a failure wrapping a new Exception whose message names the error
 * kind.
 */
package com.norbeza.group.android.reels.domain.use_cases

import com.norbeza.group.android.reels.data.mapper.toReelsData
import com.norbeza.group.android.reels.domain.models.Reel
import com.norbeza.group.android.reels.domain.repositories.ReelsRepository
import java.io.IOException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

class GetReelsUseCase(private val reelsRepository: ReelsRepository) {

    suspend operator fun invoke(
        fullSlug: String,
        page: Int,
        onlyVideo: Boolean
    ): Result<List<Reel>> {
        try {
            val response = reelsRepository.getReelsByCategory(
                fullSlug = fullSlug,
                page = page,
                onlyVideo = onlyVideo
            )

            return if (response.isSuccessful)
                // If a successful response has a null body, this throws NullPointerException, and
                // the final catch turns it into a failure.
                Result.success(response.body()!!.toReelsData())
            else
                Result.failure(Exception("Api is unsuccessful : ${response.code()}"))
        } catch (e: IOException) {
            return Result.failure(Exception("IO Exception: ${e.message}"))
        } catch (e: TimeoutException) {
            return Result.failure(Exception("Timeout Exception: ${e.message}"))
        } catch (e: HttpException) {
            return Result.failure(Exception("Http Exception: ${e.message}"))
        } catch (e: Exception) {
            // Any exception not matched above lands here. Its cause, which may be null, is printed
            // into the message.
            val errorCode = e.cause
            return Result.failure(Exception("Exception: ${e.message} : errorCode : $errorCode"))
        }
    }
}
