/*
 * Wraps the categories request in a cold Flow that first emits Loading and then a single result. A
 * successful response is mapped with toCategoriesData. A non-2xx status or a thrown exception
 * becomes an Error with a text message, so the flow does not fail.
 */
package com.norbeza.group.android.reels.domain.use_cases

import com.norbeza.group.android.reels.data.Resource
import com.norbeza.group.android.reels.data.mapper.toCategoriesData
import com.norbeza.group.android.reels.domain.models.CategoryReel
import com.norbeza.group.android.reels.domain.repositories.CategoriesRepository
import java.io.IOException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetCategoriesUseCase(private val categoriesRepository: CategoriesRepository) {

    operator fun invoke(): Flow<Resource<List<CategoryReel>>> = flow {
        emit(Resource.Loading())
        val result: Resource<List<CategoryReel>> = try {
            val response = categoriesRepository.getCategories()
            if (response.isSuccessful) {
                // If a successful response has a null body, this throws, and the generic Exception
                // branch below turns that into an Error.
                response.body()!!.let {
                    Resource.Success(it.toCategoriesData())
                }
            } else {
                // The message carries only the status code, for example "Api is unsuccessful :
                // 404".
                Resource.Error("Api is unsuccessful : ${response.code()}")
            }
        } catch (e: IOException) {
            Resource.Error("IO Exception: ${e.message}")
        } catch (e: TimeoutException) {
            Resource.Error("Timeout Exception: ${e.message}")
        } catch (e: HttpException) {
            Resource.Error("Http Exception: ${e.message}")
        } catch (e: Exception) {
            // The cause is what gets printed, so the message shows "null" when the exception has
            // none.
            val errorCode = e.cause
            Resource.Error("Exception: ${e.message} : errorCode : $errorCode")
        }
        // This is reached once, after every branch has produced a Resource, so collectors always
        // see Loading before the outcome.
        emit(result)
    }
}
