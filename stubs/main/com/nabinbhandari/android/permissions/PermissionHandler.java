// Stand-in for com.nabinbhandari.android.permissions, which no registry here serves.
// Java, so that overrides of onDenied with ArrayList<String>? and ArrayList<String?>? both fit.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import java.util.ArrayList;

public abstract class PermissionHandler {
    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
