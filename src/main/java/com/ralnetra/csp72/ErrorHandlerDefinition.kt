package com.ralnetra.csp72

import android.content.Context

import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ErrorHandlerDefinition : (Scope, DefinitionParameters) -> ErrorHandler {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ErrorHandler {
        // Resolved from the same scope, so a SchedulersProvider definition must be registered.
        val provider: SchedulersProvider = scope.get()
        // The handler receives the application context, never an activity.
        val context: Context = scope.androidApplication()
        return ErrorHandler(provider, context)
    }
}
