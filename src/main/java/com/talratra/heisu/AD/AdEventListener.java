/*
 * Callback contract for an ad's load result and its close with reward details.
 */
package com.talratra.heisu.AD;

import java.util.Map;

public interface AdEventListener {
     void videoAdCloseListener(Boolean isLoad, Map<String, String> map);

     void videoAdLoadListener(Boolean isLoad);
}
