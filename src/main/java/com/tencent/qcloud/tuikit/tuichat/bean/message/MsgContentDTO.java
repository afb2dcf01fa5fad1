/*
 * Holds the content of one message element as read from JSON. It covers text, image, file and
 * download fields, video and thumbnail fields, custom Data and Ext strings, and a title. Fields
 * with @SerializedName map to the capitalized keys given. The rest are matched by their own field
 * names under Gson's default naming. Each accessor is a plain get/set pair with no checks or
 * conversions.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MsgContentDTO  implements Serializable {
    /**
     * Because these keys are fixed by the annotation, renaming the Java fields does not change
     * which JSON keys they read.
     */
    @SerializedName("Text")
    private String text;
    @SerializedName("UUID")
    private String UUID;
    @SerializedName("ImageFormat")
    private Integer ImageFormat;
    @SerializedName("ImageInfoArray")
    private List<ImageInfo> ImageInfoArray;
    @SerializedName("Url")
    private String Url;
    @SerializedName("Download_Flag")
    private String Download_Flag;
    /**
     * Size, Second and FileSize are primitives, so an absent key reads as 0 rather than null.
     */
    @SerializedName("Size")
    private long Size;
    @SerializedName("Second")
    private int Second;
    @SerializedName("FileSize")
    private long FileSize;
    @SerializedName("FileName")
    private String FileName;
    /**
     * From here on the fields have no annotation, so the JSON key must equal the field name
     * exactly, for example "Data", "VideoUrl" or the lowercase "title". Renaming any of these
     * fields changes the expected key.
     */
    private String Data;
    private String Ext;
    private String VideoUrl;
    private String VideoUUID;
    /**
     * Video and thumbnail sizes, durations and dimensions are held as strings, unlike Size and
     * Second, so callers must convert them before doing arithmetic.
     */
    private String VideoSize;
    private String VideoSecond;
    private String VideoFormat;
    private String VideoDownloadFlag;
    private String ThumbUrl;
    private String ThumbUUID;
    private String ThumbSize;
    private String ThumbWidth;
    private String ThumbHeight;
    private String ThumbFormat;
    private String ThumbDownloadFlag;
    private String title;

    // VideoElem
    public String getVideoUrl() {
        return this.VideoUrl;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }

    public String getVideoUUID() {
        return this.VideoUUID;
    }

    public void setVideoUUID(String VideoUUID) {
        this.VideoUUID = VideoUUID;
    }

    public String getVideoSize() {
        return this.VideoSize;
    }

    public void setVideoSize(String VideoSize) {
        this.VideoSize = VideoSize;
    }

    public String getVideoSecond() {
        return this.VideoSecond;
    }

    public void setVideoSecond(String VideoSecond) {
        this.VideoSecond = VideoSecond;
    }

    public String getVideoFormat() {
        return this.VideoFormat;
    }

    public void setVideoFormat(String VideoFormat) {
        this.VideoFormat = VideoFormat;
    }

    public String getVideoDownloadFlag() {
        return this.VideoDownloadFlag;
    }

    public void setVideoDownloadFlag(String VideoDownloadFlag) {
        this.VideoDownloadFlag = VideoDownloadFlag;
    }

    /**
     * Thumbnail accessors mirror the video ones above and pass strings through unchanged,
     * including null when the key was absent.
     */
    public String getThumbUrl() {
        return this.ThumbUrl;
    }

    public void setThumbUrl(String ThumbUrl) {
        this.ThumbUrl = ThumbUrl;
    }

    public String getThumbUUID() {
        return this.ThumbUUID;
    }

    public void setThumbUUID(String ThumbUUID) {
        this.ThumbUUID = ThumbUUID;
    }

    public String getThumbSize() {
        return this.ThumbSize;
    }

    public void setThumbSize(String ThumbSize) {
        this.ThumbSize = ThumbSize;
    }

    public String getThumbWidth() {
        return this.ThumbWidth;
    }

    public void setThumbWidth(String ThumbWidth) {
        this.ThumbWidth = ThumbWidth;
    }

    public String getThumbHeight() {
        return this.ThumbHeight;
    }

    public void setThumbHeight(String ThumbHeight) {
        this.ThumbHeight = ThumbHeight;
    }

    public String getThumbFormat() {
        return this.ThumbFormat;
    }

    public void setThumbFormat(String ThumbFormat) {
        this.ThumbFormat = ThumbFormat;
    }

    public String getThumbDownloadFlag() {
        return this.ThumbDownloadFlag;
    }

    public void setThumbDownloadFlag(String ThumbDownloadFlag) {
        this.ThumbDownloadFlag = ThumbDownloadFlag;
    }

    /**
     * Returns the raw Data string; nothing in this class parses or validates it.
     */
    public String getData() {
        return this.Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public String getExt() {
        return this.Ext;
    }

    public void setExt(String Ext) {
        this.Ext = Ext;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String value) {
        this.text = value;
    }

    public String getUUID() {
        return UUID;
    }
    public void setUUID(String value) {
        this.UUID = value;
    }

    public Integer getImageFormat() {
        return ImageFormat;
    }

    public void setImageFormat(Integer value) {
        this.ImageFormat = value;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show up in this
     * object.
     */
    public List<ImageInfo> getImageInfoArray() {
        return ImageInfoArray;
    }

    public void setImageInfoArray(List<ImageInfo> value) {
        this.ImageInfoArray = value;
    }

    public long getFileSize() {
        return FileSize;
    }
    public void setFileSize(long value) {
        this.FileSize = value;
    }

    public String getFileName(){
        return FileName;
    }
    public void setFileName(String value){
        this.FileName = value;
    }
    public String getDownload_Flag(){
        return Download_Flag;
    }
    public void setDownload_Flag(String value){
        this.Download_Flag = value;
    }
    public String getUrl() {
        return this.Url;
    }
    public void setUrl(String value) {
        this.Url = value;
    }
    public long getSize() {
        return this.Size;
    }
    /**
     * Size is a long and Second an int, matching their JSON numbers; neither setter rejects
     * negative values.
     */
    public void setSize(long value) {
        this.Size = value;
    }
    public int getSecond() {
        return this.Second;
    }
    public void setSecond(int value) {
        this.Second = value;
    }
}
