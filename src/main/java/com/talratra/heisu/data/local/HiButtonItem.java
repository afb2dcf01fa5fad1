package com.talratra.heisu.data.local;

/**
 * A button of a welcome card: its label, the action it starts and the target that action uses.
 */
public class HiButtonItem {

    private String text;
    private String action;
    private String target;

    public HiButtonItem(String text, String action, String target) {
        this.text = text;
        this.action = action;
        this.target = target;
    }

    public String getText() {
        return text;
    }
}
