/*
 * Postcards view contract for the author screen, adding a forced data reload.
 */
package ru.alnenor.pozdravleniya.app.screens.author;

import ru.alnenor.pozdravleniya.app.common.ui.postcards.PostcardsView;

public interface AuthorView extends PostcardsView {

    void forceReloadData();

}
