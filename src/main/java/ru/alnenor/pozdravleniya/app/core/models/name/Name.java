/*
 * One name entry: a display title kept as given and a slug stored encrypted, which getFullSlug
 * decrypts on every call.
 */
package ru.alnenor.pozdravleniya.app.core.models.name;

import androidx.annotation.Nullable;

import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils;

public class Name {

    @Nullable
    private String shortTitle;
    @Nullable
    private String fullSlug;

    public Name(String shortTitle, String fullSlug) {
        this.shortTitle = shortTitle;
        this.fullSlug = fullSlug;
    }

    public String getFullSlug() {
        return DecryptionUtils.decryptAES(fullSlug);
    }

    @Nullable
    public String getShortTitle() {
        return shortTitle;
    }
}
