/*
 * Immutable holder pairing an Author with a boxed postcard count; both are set once in the
 * constructor and only read afterwards.
 */
package ru.alnenor.pozdravleniya.app.net.models.authors;

public class AuthorData {
    private Author author;
    private Integer totalPostcards;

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
