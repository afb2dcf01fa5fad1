// Stand-in for the Pangle ad SDK download library: an empty activity the app names only by class.
package com.ss.android.downloadlib.activity;

import android.app.Activity;

public class JumpKllkActivity extends Activity {
}
