// Stand-in for the support library (served only as AARs): hands on to the framework's Builder.
package android.support.v7.app;

import android.content.Context;

public class AlertDialog {

    /**
     * create() gives a framework android.app.AlertDialog, unlike the support Builder's own class.
     */
    public static class Builder extends android.app.AlertDialog.Builder {

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
        }
    }
}
