/*
 * Gson-mapped entry describing one market: its name, app link, visibility flag, caption, color and
 * image path. Every accessor returns or sets its field as stored, except getImageLink, which turns
 * the stored path into a full address under ApiClient.BASE_URL.
 */
package com.rh.fund.network.version;

import com.rh.fund.network.rest.ApiClient;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Market {

    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("appLink")
    public String appLink;
    /**
     * Boxed Boolean, null when the JSON omits it.
     */
    @Expose
    @SerializedName("visible")
    public Boolean visible;
    @Expose
    @SerializedName("caption")
    public String caption;

    @Expose
    @SerializedName("color")
    public String color;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @Expose
    @SerializedName("imageLink")
    public String imageLink;

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageLink() {
        // The parts are joined with no separator added, so the stored path must bring its own
        // leading slash. For example "/m.png" gives BASE_URL followed by "customer/m.png".
        return ApiClient.BASE_URL + "customer" + imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }
}
