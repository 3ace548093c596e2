// Stand-in for com.nabinbhandari.android.permissions, which no registry here serves.
// Checks the permission: granted calls onGranted, else onDenied with it. It shows no rationale.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.Collections;

public final class Permissions {
    private Permissions() {
    }

    public static void check(Context context, String permission, String rationale, PermissionHandler handler) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            handler.onGranted();
        } else {
            handler.onDenied(context, new ArrayList<>(Collections.singletonList(permission)));
        }
    }
}
