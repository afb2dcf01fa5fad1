package com.talratra.heisu.data.local;

/**
 * A VIP privilege shown in the VIP centre: its icon resource and its name.
 */
public class VipIconEntity {

    private final int iconResId;
    private final String name;

    public VipIconEntity(int iconResId, String name) {
        this.iconResId = iconResId;
        this.name = name;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getName() {
        return name;
    }
}
