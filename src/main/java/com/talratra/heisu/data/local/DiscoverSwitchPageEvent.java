/*
 * Wraps one tab index, set at construction and read through getTab.
 */
package com.talratra.heisu.data.local;

public class DiscoverSwitchPageEvent {
    int tab;
    public DiscoverSwitchPageEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }


}
