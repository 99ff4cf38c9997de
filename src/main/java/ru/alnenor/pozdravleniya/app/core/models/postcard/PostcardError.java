/*
 * Holds one error entry that Gson fills from the keys code, field, message and uri. The fields are
 * read through getters only, and nothing in the class sets them.
 */
package ru.alnenor.pozdravleniya.app.core.models.postcard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostcardError {

  @Expose
  @SerializedName("code")
  private Integer code;

  @Expose
  @SerializedName("field")
  private String field;

  @Expose
  @SerializedName("message")
  private String message;

  @Expose
  @SerializedName("uri")
  private String uri;

  public Integer getCode() {
    return code;
  }

  public String getField() {
    return field;
  }

  public String getMessage() {
    return message;
  }

  public String getUri() {
    return uri;
  }
}
