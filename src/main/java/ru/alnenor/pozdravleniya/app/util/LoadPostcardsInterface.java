/*
 * Receives a page load's model with paging counts, or an error.
 */
package ru.alnenor.pozdravleniya.app.util;

import ru.alnenor.pozdravleniya.app.net.models.PostcardError;

public interface LoadPostcardsInterface<D> {
    void onSuccess(D model, int page, int totalPage, int totalItems);

    void onFails(PostcardError message);
}
