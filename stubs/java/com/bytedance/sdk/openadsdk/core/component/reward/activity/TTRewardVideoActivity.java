// Stand-in for the Pangle ad SDK: an empty activity the app names only by class.
package com.bytedance.sdk.openadsdk.core.component.reward.activity;

import android.app.Activity;

public class TTRewardVideoActivity extends Activity {
}
