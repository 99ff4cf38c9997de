/*
 * Gson model of a complaint option that can nest sub-options in types, plus parentId and
 * postcardId, which the app fills in itself. Its text and list getters turn missing JSON fields
 * into empty values so callers need no null checks.
 */
package ru.alnenor.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.app.util.StringUtil;

public class Complaint {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("types")
    private List<Complaint> types;
    private Integer parentId;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("isLinkWithId")
    private Boolean isLinkWithId;
    private String postcardId;


    public String getDescription() {
        if (description == null) {
            return "";
        }
        return description;
    }

    public String getTitle() {
        if (title == null)
            return "";
        return title;
    }

    /**
     * A missing list yields a new empty ArrayList on each call, so items added to it are not kept.
     */
    public List<Complaint> getTypes() {
        if (types == null)
            return new ArrayList<>();
        return types;
    }

    public boolean hasTypes() {
        return !getTypes().isEmpty();
    }

    /**
     * True only when link is non-empty and the flag is present and true; a null flag counts as
     * false.
     */
    public boolean isLinkWithId() {
        return StringUtil.isNotNullOrEmpty(link) && isLinkWithId != null && isLinkWithId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getId() {
        return id;
    }

    public String getPostcardId() {
        return postcardId;
    }

    /**
     * Stores the number as text, e.g. 42 becomes "42"; null stays null.
     */
    public void setPostcardId(Integer postcardId) {
        this.postcardId = postcardId == null ? null : String.valueOf(postcardId);
    }
}
