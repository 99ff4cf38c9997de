package ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.model.MyPostcard

/**
 * Lookups and deleteByPostcardId match on id and type together, but deleteById ignores type and
 * removes every row with that id. save replaces on conflict while saveAll ignores conflicting
 * rows, so a row must be deleted first for new data to win.
 */
@Dao
interface MyPostcardDAO {
    // Get favorite or custom postcard by type and id
    @Query("SELECT * FROM my_postcard WHERE id = :id and type = :type ORDER BY time DESC")
    fun getMyPostcard(id: Int, type: String): MyPostcard?

    // Get paginated list of favorite or created postcards ordered by time DESC
    @Query("SELECT * FROM my_postcard ORDER BY time DESC LIMIT :limit OFFSET :offset")
    fun getMyPostcardsPaged(offset: Int, limit: Int): List<MyPostcard>

    // Get total postcards count
    @Query("SELECT COUNT(*) FROM my_postcard")
    fun getTotalPostcards(): Int

    // Save postcard to database
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(myPostcard: MyPostcard): Long

    // Save all postcards
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun saveAll(myPostcards: List<MyPostcard>)

    // Update favorite postcard
    @Update
    fun update(favoritePostcard: MyPostcard)

    // Delete myPostcard by id
    @Query("DELETE FROM my_postcard WHERE id = :id")
    fun deleteById(id: Int)

    // Delete myPostcard by id and type
    @Query("DELETE FROM my_postcard WHERE id = :id and type = :type")
    fun deleteByPostcardId(id: Int, type: String)

    // Delete all postcards
    @Query("DELETE FROM my_postcard")
    fun deleteAll()

    // Check if the postcard id and type exists or not
    @Query("SELECT EXISTS(SELECT 1 FROM my_postcard WHERE id = :fullId AND type = :type)")
    fun isMyPostcard(fullId: String, type: String): Boolean
}
