// Stand-in for the Pangle ad SDK download library: an empty activity the app names only by class.
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

public class JumpUnknownSourceActivity extends Activity {
}
