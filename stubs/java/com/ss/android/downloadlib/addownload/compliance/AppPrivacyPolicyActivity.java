// Stand-in for the Pangle ad SDK download library: an empty activity the app names only by class.
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;

public class AppPrivacyPolicyActivity extends Activity {
}
