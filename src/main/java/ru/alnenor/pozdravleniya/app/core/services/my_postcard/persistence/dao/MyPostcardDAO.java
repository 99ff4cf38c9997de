/*
 * Storage contract for MyPostcard records. It offers a single lookup by id and fullId, paged reads
 * by limit and offset, a total count, a check by fullId and image, two kinds of delete, and single
 * insert, bulk insert and update.
 */
package ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.dao;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.model.MyPostcard;

public interface MyPostcardDAO {

    MyPostcard getMyPostcard(int id, String fullId);

    List<MyPostcard> getMyPostcardsPaged(Integer limit, Integer offset);

    int getTotalPostcards();

    boolean isMyPostcard(String fullId, String image);

    void deleteByPostcardId(Integer postcardId, String fullId);

    void deleteById(Integer id);

    long save(MyPostcard myPostcard);

    void saveAll(List<MyPostcard> myPostcards);

    void update(MyPostcard myPostcard);

}
