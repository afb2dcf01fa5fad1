/*
 * Holds the content payload of a chat message as Gson decodes it. Each field is bound to an exact,
 * case-sensitive JSON key through @SerializedName, so one class carries the text, sound, file,
 * image and video fields, and only the keys present in a given message get filled. Fields whose
 * key is absent keep Java defaults: null for strings and the list, 0 for numbers. Callers must
 * therefore tell a real zero from a missing value themselves. Image renditions arrive as a list of
 * the nested ImageInfoArrayBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.msg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has no logic beyond accessors. Gson fills it through the fields using the implicit no-arg
 * constructor, so accessor names such as getUuid or getDownload_Flag have no effect on which JSON
 * key is read.
 */
public class MessageBaseBean {

    /**
     * Keys here are capitalized, so a lowercase "data" or "desc" in the JSON would not bind and
     * the field would stay null.
     */
    @SerializedName("Data")
    private String Data;
    @SerializedName("Desc")
    private String Desc;
    @SerializedName("Ext")
    private String Ext;
    @SerializedName("Sound")
    private String Sound;
    @SerializedName("Text")
    private String Text;
    /**
     * FileSize, Size and ThumbSize are held as long, while VideoSize and the nested Size are int.
     * Widening or narrowing one of them does not change the others.
     */
    @SerializedName("FileSize")
    private long FileSize;
    @SerializedName("FileName")
    private String FileName;
    /**
     * "Size" is a separate key from "FileSize". Both can be present, and each lands in its own
     * field.
     */
    @SerializedName("Size")
    private long Size;
    /**
     * Second and VideoSecond are independent keys. A video duration will not appear in getSecond.
     */
    @SerializedName("Second")
    private int Second;
    @SerializedName("Url")
    private String Url;
    /**
     * ImageFormat is numeric, while VideoFormat and ThumbFormat are kept as strings.
     */
    @SerializedName("ImageFormat")
    private int ImageFormat;
    //图片列表
    @SerializedName("ImageInfoArray")
    private List<ImageInfoArrayBean> ImageInfoArray;
    @SerializedName("VideoUrl")
    private String VideoUrl;
    @SerializedName("VideoUUID")
    private String VideoUUID;
    @SerializedName("VideoSize")
    private int VideoSize;
    @SerializedName("VideoSecond")
    private int VideoSecond;
    @SerializedName("VideoFormat")
    private String VideoFormat;
    /**
     * VideoDownloadFlag, ThumbDownloadFlag and Download_Flag are three distinct keys, each
     * defaulting to 0 independently.
     */
    @SerializedName("VideoDownloadFlag")
    private int VideoDownloadFlag;
    @SerializedName("ThumbUrl")
    private String ThumbUrl;
    @SerializedName("ThumbUUID")
    private String ThumbUUID;
    @SerializedName("ThumbSize")
    private long ThumbSize;
    @SerializedName("ThumbWidth")
    private int ThumbWidth;
    @SerializedName("ThumbHeight")
    private int ThumbHeight;
    @SerializedName("ThumbFormat")
    private String ThumbFormat;
    @SerializedName("ThumbDownloadFlag")
    private int ThumbDownloadFlag;
    /**
     * "extra" and "title" bind to lowercase keys, unlike the capitalized keys around them.
     */
    @SerializedName("extra")
    private String extra;
    @SerializedName("title")
    private String title;
    /**
     * Read and written through getUuid and setUuid; the JSON key stays "UUID".
     */
    @SerializedName("UUID")
    private String UUID;

    @SerializedName("Download_Flag")
    private int Download_Flag;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String Desc) {
        this.Desc = Desc;
    }

    public String getExt() {
        return Ext;
    }

    public void setExt(String Ext) {
        this.Ext = Ext;
    }

    public String getSound() {
        return Sound;
    }

    public void setSound(String Sound) {
        this.Sound = Sound;
    }

    public String getText() {
        return Text;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public long getFileSize() {
        return FileSize;
    }

    public void setFileSize(long FileSize) {
        this.FileSize = FileSize;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public long getSize() {
        return Size;
    }

    public void setSize(long Size) {
        this.Size = Size;
    }

    public int getSecond() {
        return Second;
    }

    public void setSecond(int Second) {
        this.Second = Second;
    }

    public int getImageFormat() {
        return ImageFormat;
    }

    public void setImageFormat(int ImageFormat) {
        this.ImageFormat = ImageFormat;
    }

    /**
     * Returns the stored list reference itself, so edits to the returned list change this bean.
     */
    public List<ImageInfoArrayBean> getImageInfoArray() {
        return ImageInfoArray;
    }

    /**
     * Keeps the caller's list reference rather than a copy of it.
     */
    public void setImageInfoArray(List<ImageInfoArrayBean> ImageInfoArray) {
        this.ImageInfoArray = ImageInfoArray;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }

    public String getVideoUUID() {
        return VideoUUID;
    }

    public void setVideoUUID(String VideoUUID) {
        this.VideoUUID = VideoUUID;
    }

    public int getVideoSize() {
        return VideoSize;
    }

    public void setVideoSize(int VideoSize) {
        this.VideoSize = VideoSize;
    }

    public int getVideoSecond() {
        return VideoSecond;
    }

    public void setVideoSecond(int VideoSecond) {
        this.VideoSecond = VideoSecond;
    }

    public String getVideoFormat() {
        return VideoFormat;
    }

    public void setVideoFormat(String VideoFormat) {
        this.VideoFormat = VideoFormat;
    }

    public int getVideoDownloadFlag() {
        return VideoDownloadFlag;
    }

    public void setVideoDownloadFlag(int VideoDownloadFlag) {
        this.VideoDownloadFlag = VideoDownloadFlag;
    }

    public String getThumbUrl() {
        return ThumbUrl;
    }

    public void setThumbUrl(String ThumbUrl) {
        this.ThumbUrl = ThumbUrl;
    }

    public String getThumbUUID() {
        return ThumbUUID;
    }

    public void setThumbUUID(String ThumbUUID) {
        this.ThumbUUID = ThumbUUID;
    }

    public long getThumbSize() {
        return ThumbSize;
    }

    public void setThumbSize(long ThumbSize) {
        this.ThumbSize = ThumbSize;
    }

    public int getThumbWidth() {
        return ThumbWidth;
    }

    public void setThumbWidth(int ThumbWidth) {
        this.ThumbWidth = ThumbWidth;
    }

    public int getThumbHeight() {
        return ThumbHeight;
    }

    public void setThumbHeight(int ThumbHeight) {
        this.ThumbHeight = ThumbHeight;
    }

    public String getThumbFormat() {
        return ThumbFormat;
    }

    public void setThumbFormat(String ThumbFormat) {
        this.ThumbFormat = ThumbFormat;
    }

    public int getThumbDownloadFlag() {
        return ThumbDownloadFlag;
    }

    public void setThumbDownloadFlag(int ThumbDownloadFlag) {
        this.ThumbDownloadFlag = ThumbDownloadFlag;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUuid() {
        return UUID;
    }

    public void setUuid(String uuid) {
        UUID = uuid;
    }

    /**
     * Maps the outer "Url" key. The nested bean reads a different, all-caps "URL" key.
     */
    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public int getDownload_Flag() {
        return Download_Flag;
    }

    public void setDownload_Flag(int download_Flag) {
        Download_Flag = download_Flag;
    }


    /**
     * Describes one image rendition inside ImageInfoArray, with its own size, dimensions and URL,
     * decoded by the same key-to-field mapping as the outer bean.
     */
    public static class ImageInfoArrayBean {
        @SerializedName("Type")
        private int Type;
        @SerializedName("Size")
        private int Size;
        @SerializedName("Width")
        private int Width;
        @SerializedName("Height")
        private int Height;
        /**
         * The key is "URL" in upper case. getUrl and setUrl below access this field despite the
         * different spelling.
         */
        @SerializedName("URL")
        private String URL;

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        /**
         * Here Size is an int, unlike the long Size of the enclosing bean.
         */
        public int getSize() {
            return Size;
        }

        public void setSize(int Size) {
            this.Size = Size;
        }

        public int getWidth() {
            return Width;
        }

        public void setWidth(int Width) {
            this.Width = Width;
        }

        public int getHeight() {
            return Height;
        }

        public void setHeight(int Height) {
            this.Height = Height;
        }

        public String getUrl() {
            return URL;
        }

        public void setUrl(String URL) {
            this.URL = URL;
        }
    }
}
