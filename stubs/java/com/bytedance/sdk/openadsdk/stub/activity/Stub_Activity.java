// Stand-in for the Pangle ad SDK: an empty activity the app names only by class.
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Activity extends Activity {
}
