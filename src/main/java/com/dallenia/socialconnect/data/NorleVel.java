/*
 * Carries one page's fields between Android components as a Parcelable. writeToParcel writes the
 * six strings, and the Parcel constructor reads them back in the same order. Android finds CREATOR
 * to rebuild instances and arrays of them.
 */
package com.dallenia.socialconnect.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Facebook page that the user can connect: its token, id, name, image, fan count and url.
 */
public class NorleVel implements Parcelable {

    /**
     * Each field starts as an empty string, so an object made with the no-argument constructor
     * returns "" from its getters until a setter runs; a null set before writing comes back as
     * null.
     */
    private String accessToken = "";
    private String pageId = "";
    private String pageName = "";
    private String pageImage = "";
    private String fanCount = "";
    private String pageUrl = "";

    public NorleVel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side would shift each
     * value into the wrong field.
     */
    protected NorleVel(Parcel in) {
        accessToken = in.readString();
        pageId = in.readString();
        pageName = in.readString();
        pageImage = in.readString();
        fanCount = in.readString();
        pageUrl = in.readString();
    }

    /**
     * Android looks this static field up by name when unparcelling; newArray gives correctly typed
     * arrays.
     */
    public static final Creator<NorleVel> CREATOR = new Creator<NorleVel>() {
        @Override
        public NorleVel createFromParcel(Parcel in) {
            return new NorleVel(in);
        }

        @Override
        public NorleVel[] newArray(int size) {
            return new NorleVel[size];
        }
    };

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageImage() {
        return pageImage;
    }

    public void setPageImage(String pageImage) {
        this.pageImage = pageImage;
    }

    public String getFanCount() {
        return fanCount;
    }

    public void setFanCount(String fanCount) {
        this.fanCount = fanCount;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    @Override
    public int describeContents() {
        // 0 because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
        dest.writeString(pageId);
        dest.writeString(pageName);
        dest.writeString(pageImage);
        dest.writeString(fanCount);
        dest.writeString(pageUrl);
    }
}
