/*
 * Gson mapping for a country record under the JSON keys id, iso3, titleRu, phoneCode and
 * isoNumber. With no getters or setters, only reflection such as Gson's reaches the fields. Id is
 * an Integer, so it stays null when absent.
 */
package ru.alnenor.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("iso3")
    @Expose
    private String iso3;
    @SerializedName("titleRu")
    @Expose
    private String titleRu;
    @SerializedName("phoneCode")
    @Expose
    private String phoneCode;
    @SerializedName("isoNumber")
    @Expose
    private String isoNumber;

}
