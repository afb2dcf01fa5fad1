// Stand-in for AndroidAutoSize's ExternalAdaptManager (me.jessyan:autosize): nothing is rescaled, so every activity is already left as it is.
package me.jessyan.autosize;

public final class ExternalAdaptManager {

    public ExternalAdaptManager addCancelAdaptOfActivity(Class<?> activityClass) {
        return this;
    }
}
