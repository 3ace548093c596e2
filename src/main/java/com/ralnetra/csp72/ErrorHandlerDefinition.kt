package com.ralnetra.csp72

import com.ralnetra.csp72.model.system.ErrorHandler

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ErrorHandlerDefinition : (Scope, DefinitionParameters) -> ErrorHandler {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ErrorHandler {
        // The SchedulersProvider is resolved from the same scope, so its definition must be
        // registered. The handler receives the application context, never an activity.
        return ErrorHandler(scope.get(), scope.androidApplication())
    }
}
