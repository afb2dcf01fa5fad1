// Stand-in for androidx.activity 1.8's enableEdgeToEdge (the pinned activity 1.3.1 lacks it): content under transparent system bars.
package androidx.activity

import android.graphics.Color
import androidx.core.view.WindowCompat

fun ComponentActivity.enableEdgeToEdge() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}
