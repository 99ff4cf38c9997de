/*
 * Gson model of a complaint option that may hold nested options in types, forming a tree. Getters
 * turn a missing title, description or types into empty values, so callers need no null checks.
 */
package ru.alnenor.pozdravleniya.app.core.models.complaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class Complaint {

    @Expose
    @SerializedName("description")
    @Nullable
    private String description;
    @Expose
    @SerializedName("id")
    @Getter
    private int id;
    @Expose
    @SerializedName("isLinkWithId")
    @Nullable
    private Boolean isLinkWithId;
    @Expose
    @SerializedName("link")
    @Nullable
    @Getter
    @Setter
    private String link;
    @Getter
    @Setter
    private Integer parentId;
    @Getter
    private String postcardId;
    @Expose
    @SerializedName("title")
    @Nullable
    private String title;
    @Expose
    @SerializedName("types")
    @Nullable
    private List<Complaint> types;

    @NonNull
    public String getDescription() {
        return this.description != null ? this.description : "";
    }

    @NonNull
    public String getTitle() {
        return this.title != null ? this.title : "";
    }

    public boolean hasTypes() {
        return !getTypes().isEmpty();
    }

    /**
     * True only when link is non-empty and the flag is present and true; a null flag counts as
     * false.
     */
    public boolean isLinkWithId() {
        return StringUtil.isNotNullOrEmpty(link) && this.isLinkWithId != null && isLinkWithId;
    }

    /**
     * Kept as text: 42 is stored as "42", and null stays null.
     */
    public void setPostcardId(Integer postcardId) {
        this.postcardId = postcardId != null ? String.valueOf(postcardId) : null;
    }

    /**
     * When types is null, each call returns a fresh empty list, so items added to it are lost.
     */
    @NonNull
    public List<Complaint> getTypes() {
        return this.types != null ? this.types : new ArrayList<>();
    }
}
