// Stand-in for the support library (served only as AARs): hands on to the framework's Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * Plain Activity, unlike the support class, which extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
