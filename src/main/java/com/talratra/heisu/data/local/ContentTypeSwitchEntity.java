/*
 * Holds nine boolean flags that Gson fills from the JSON keys named in the SerializedName
 * annotations, one flag per element kind, each with a plain getter and setter. A key absent from
 * the JSON leaves its flag at the Java default of false.
 */
package com.talratra.heisu.data.local;

import com.google.gson.annotations.SerializedName;

public class ContentTypeSwitchEntity {
    /**
     * The annotation value, not the field name, is the JSON key, so renaming a field leaves
     * parsing unchanged, while editing the string breaks the mapping for that flag.
     */
    @SerializedName("TIMTextElem")
    private boolean tIMTextElem;
    @SerializedName("TIMLocationElem")
    private boolean tIMLocationElem;
    @SerializedName("TIMFaceElem")
    private boolean tIMFaceElem;
    @SerializedName("TIMCustomElem")
    private boolean tIMCustomElem;
    @SerializedName("TIMSoundElem")
    private boolean tIMSoundElem;
    @SerializedName("TIMImageElem")
    private boolean tIMImageElem;
    @SerializedName("TIMFileElem")
    private boolean tIMFileElem;
    @SerializedName("TIMVideoFileElem")
    private boolean tIMVideoFileElem;
    @SerializedName("TIMRelayElem")
    private boolean tIMRelayElem;

    /**
     * Each getter and setter reads or writes one field and nothing else; no flag depends on
     * another, so any combination of the nine can be set.
     */
    public boolean isTIMTextElem() {
        return tIMTextElem;
    }

    public void setTIMTextElem(boolean tIMTextElem) {
        this.tIMTextElem = tIMTextElem;
    }

    public boolean isTIMLocationElem() {
        return tIMLocationElem;
    }

    public void setTIMLocationElem(boolean tIMLocationElem) {
        this.tIMLocationElem = tIMLocationElem;
    }

    public boolean isTIMFaceElem() {
        return tIMFaceElem;
    }

    public void setTIMFaceElem(boolean tIMFaceElem) {
        this.tIMFaceElem = tIMFaceElem;
    }

    public boolean isTIMCustomElem() {
        return tIMCustomElem;
    }

    public void setTIMCustomElem(boolean tIMCustomElem) {
        this.tIMCustomElem = tIMCustomElem;
    }

    public boolean isTIMSoundElem() {
        return tIMSoundElem;
    }

    public void setTIMSoundElem(boolean tIMSoundElem) {
        this.tIMSoundElem = tIMSoundElem;
    }

    public boolean isTIMImageElem() {
        return tIMImageElem;
    }

    public void setTIMImageElem(boolean tIMImageElem) {
        this.tIMImageElem = tIMImageElem;
    }

    public boolean isTIMFileElem() {
        return tIMFileElem;
    }

    public void setTIMFileElem(boolean tIMFileElem) {
        this.tIMFileElem = tIMFileElem;
    }

    public boolean isTIMVideoFileElem() {
        return tIMVideoFileElem;
    }

    public void setTIMVideoFileElem(boolean tIMVideoFileElem) {
        this.tIMVideoFileElem = tIMVideoFileElem;
    }

    public boolean isTIMRelayElem() {
        return tIMRelayElem;
    }

    /**
     * Setters change only the object in memory; nothing here writes the flags back to JSON.
     */
    public void setTIMRelayElem(boolean tIMRelayElem) {
        this.tIMRelayElem = tIMRelayElem;
    }
}
