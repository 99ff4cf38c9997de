/*
 * Immutable pairing of an Author with a total postcard count; the count is a boxed Integer and is
 * null if constructed that way.
 */
package ru.alnenor.pozdravleniya.app.core.models.authors;

public class AuthorData {

    private final Author author;
    private final Integer totalPostcards;

    public AuthorData(Author author, Integer totalPostcards) {
        this.author = author;
        this.totalPostcards = totalPostcards;
    }

    public Author getAuthor() {
        return author;
    }

    public Integer getTotalPostcards() {
        return totalPostcards;
    }
}
