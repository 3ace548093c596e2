/*
 * Opens the app's settings SharedPreferences from the Android application held by Koin, using the
 * constants APP_SETTINGS_NAME and APP_SETTINGS_MODE.
 */
package com.ralnetra.csp72

import android.content.SharedPreferences
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SharedPreferencesDefinition : (Scope, DefinitionParameters) -> SharedPreferences {
    /**
     * This throws if Koin was started without an Android application.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SharedPreferences =
        scope.androidApplication().getSharedPreferences(APP_SETTINGS_NAME, APP_SETTINGS_MODE)
}
