/*
 * Declares what a postcard list adapter offers: lookup of postcards and view types by position,
 * the whole list, the current page, and adding or removing extra item views.
 */
package ru.alnenor.pozdravleniya.app.common.ui;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;

@SuppressWarnings("unused")
public interface PostcardAdapterInterface {

    Postcard getPostcard(int position);

    ViewType getItemViewHolderType(int position);

    List<Postcard> getPostcards();

    int getPage();

    void addItemView(int viewPosition, ViewItem<?> viewItem);

    void removeItemView(int position, ViewType viewType);
}
