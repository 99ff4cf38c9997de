/*
 * Holds one page of a postcard listing as parsed by Gson: the main postcards, an optional list of
 * other postcards, and totals for each. getAllPostcards merges the two lists. Through static
 * fields shared by all instances, it also records where the other postcards begin in the merged
 * list. The totals fall back to the other counts when there are fewer than six main postcards.
 */
package ru.alnenor.pozdravleniya.app.core.models.postcard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.app.core.models.authors.Author;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;

public class PostcardsData {

    @Expose
    @SerializedName("postcards")
    private List<Postcard> postcards;

    /**
     * Not read from JSON; getAllPostcards rebuilds it on every call.
     */
    private List<Postcard> allPostcards;

    @Expose
    @SerializedName("category")
    private Category category;

    @Expose
    @SerializedName("author")
    private Author author;

    @Expose
    @SerializedName("totalPages")
    private int totalPages;

    @Expose
    @SerializedName("totalPostcards")
    private int totalPostcards;

    /**
     * Not read from JSON; filled only through setPage.
     */
    private int page;

    @Expose
    @SerializedName("otherTotalPages")
    private int otherTotalPages;

    @Expose
    @SerializedName("otherTotalPostcards")
    private int otherTotalPostcards;

    @Expose
    @SerializedName("otherPostcards")
    private List<Postcard> otherPostcards;

    /**
     * Static, so it holds the result of the last setOtherPostcardsStartPos call from any instance;
     * -1 means there is no start position.
     */
    private static int otherPostcardsStartPos = -1;
    /**
     * On later pages this keeps its first-page value and is reset only when the other list is
     * empty or null.
     */
    private static int firstOtherPostcardsStartPos = -1;

    public static int getFirstOtherPostcardsStartPos() {
        return firstOtherPostcardsStartPos;
    }

    public static int getOtherPostcardsStartPos() {
        return otherPostcardsStartPos;
    }

    /**
     * Main postcards come first, then the others; postcards must be non-null.
     */
    private void setAllPostcards(){
        allPostcards = new ArrayList<>();
        allPostcards.addAll(postcards);

        if (otherPostcards != null) {
            allPostcards.addAll(otherPostcards);
        }
    }

    /**
     * Example: page 1, 4 postcards and 3 others sets both fields to 4. Page 2 with 3 others then
     * sets only otherPostcardsStartPos to -1.
     */
    public static void setOtherPostcardsStartPos(int postcardsNr, List<Postcard> otherPostcardsList, int page) {
        // With at most 6 own postcards on the first page, the other postcards start right after them
        if (otherPostcardsList != null) {
            if (page <= 1 && postcardsNr <= 6 && !otherPostcardsList.isEmpty()) {
                otherPostcardsStartPos = postcardsNr ;
                firstOtherPostcardsStartPos = postcardsNr ;
            } else {
                otherPostcardsStartPos = -1;

                if (otherPostcardsList.isEmpty()) {
                    firstOtherPostcardsStartPos = -1;
                }
            }
        } else {
            otherPostcardsStartPos = -1;
            firstOtherPostcardsStartPos = -1;
        }
    }

    /**
     * Positions are computed from the list sizes before the merge, and postcards must be non-null.
     */
    public List<Postcard> getAllPostcards(int page) {

        setOtherPostcardsStartPos(postcards.size(), otherPostcards, page);
        setAllPostcards();

        return allPostcards;
    }

    public PostcardsData(List<Postcard> postcards) {
        this.postcards = postcards;
    }

    public PostcardsData() {}

    public Author getAuthor() {
        return author;
    }

    public Category getCategory() {
        return category;
    }

    public int getPage() {
        return page;
    }

    public List<Postcard> getPostcards() {
        return postcards;
    }

    /**
     * With 6 or more main postcards the main totals apply, otherwise the other totals; e.g. 5
     * postcards, or null, returns otherTotalPages.
     */
    public int getTotalPages() {
        return postcards != null && postcards.size() >= 6 ? totalPages : otherTotalPages;
    }

    public int getTotalPostcards() {
        return postcards != null && postcards.size() >= 6 ? totalPostcards : otherTotalPostcards;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPostcards(List<Postcard> postcards) {
        this.postcards = postcards;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalPostcards(int totalPostcards) {
        this.totalPostcards = totalPostcards;
    }
}
