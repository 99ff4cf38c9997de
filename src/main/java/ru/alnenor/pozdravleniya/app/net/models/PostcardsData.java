/*
 * Represents one page of a postcard listing as Gson fills it: the category's own postcards plus an
 * optional list of other postcards, each with its own totals. getAllPostcards joins the two lists
 * and first records where the other postcards begin. These positions live in static fields, so
 * they are shared by all instances and reflect only the most recent call. When fewer than six own
 * postcards came back, the total getters switch to the counts for the other postcards.
 */
package ru.alnenor.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.app.net.models.authors.Author;

public class PostcardsData {
    @SerializedName("category")
    @Expose private Category category;
    @SerializedName("postcards")
    @Expose private List<Postcard> postcards;
    @SerializedName("otherPostcards")
    @Expose private List<Postcard> otherPostcards;
    private List<Postcard> allPostcards;
    @SerializedName("totalPostcards")
    @Expose private int totalPostcards;
    @SerializedName("otherTotalPostcards")
    @Expose private int otherTotalPostcards;
    @SerializedName("totalPages")
    @Expose private int totalPages;
    @SerializedName("otherTotalPages")
    @Expose private int otherTotalPages;
    @SerializedName("author")
    @Expose private Author author;
    private int page;
    /**
     * Static: every page and screen reads and overwrites the same two values.
     */
    private static int firstOtherPostcardsStartPos = -1;
    private static int otherPostcardsStartPos = -1;

    /**
     * On page 1 with at most six own postcards and a non-empty other list, both positions become
     * the own count: 4 own and 3 other give 4. On later pages only the current position resets to
     * -1, and the first position is kept unless the other list is empty. A null other list resets
     * both to -1.
     */
    public static void setOtherPostcardsStartPos(int postcardsNr, List<Postcard> otherPostcards, int page) {
        if (otherPostcards != null) {
            if (page <= 1 && postcardsNr <= 6 && !otherPostcards.isEmpty()) {
                otherPostcardsStartPos = postcardsNr;
                firstOtherPostcardsStartPos = postcardsNr;
            } else {
                otherPostcardsStartPos = -1;
                if (otherPostcards.isEmpty()) {
                    firstOtherPostcardsStartPos = -1;
                }
            }
        } else {
            otherPostcardsStartPos = -1;
            firstOtherPostcardsStartPos = -1;
        }
    }

    public static int getOtherPostcardsStartPos() {
        return otherPostcardsStartPos;
    }

    public static int getFirstOtherPostcardsStartPos() {
        return firstOtherPostcardsStartPos;
    }

    public Category getCategory() {
        return category;
    }

    public List<Postcard> getPostcards() {
        return postcards;
    }

    public void setPostcards(List<Postcard> postcards) {
        this.postcards = postcards;
    }

    public Author getAuthor() {
        return author;
    }

    private void setAllPostcards() {
        allPostcards = new ArrayList<>();
        // postcards must be non-null here, because addAll throws on null.
        allPostcards.addAll(postcards);
        if (otherPostcards != null) {
            allPostcards.addAll(otherPostcards);
        }
    }

    /**
     * Computes the start positions before building the list, and returns a new list on every call.
     */
    public List<Postcard> getAllPostcards(int page) {
        setOtherPostcardsStartPos(postcards.size(), otherPostcards, page);
        setAllPostcards();
        return allPostcards;
    }

    public int getTotalPostcards() {
        // Own postcards are counted here: 6 or more select totalPostcards, while 5 select
        // otherTotalPostcards.
        return (postcards != null && postcards.size() >= 6) ? totalPostcards : otherTotalPostcards;
    }

    public void setTotalPostcards(int totalPostcards) {
        this.totalPostcards = totalPostcards;
    }

    public int getTotalPages() {
        return  (postcards != null && postcards.size() >= 6) ? totalPages : otherTotalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
