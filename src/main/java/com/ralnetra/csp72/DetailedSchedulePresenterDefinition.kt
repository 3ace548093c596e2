/*
 * Supplies a DetailedSchedulePresenter to Koin and fetches its one constructor dependency from the
 * scope.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.presentation.schedule.detailedschedule.DetailedSchedulePresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DetailedSchedulePresenterDefinition : ((Scope, DefinitionParameters) -> DetailedSchedulePresenter) {
    /**
     * params is unused, so values passed at injection time have no effect on the presenter that is
     * built.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): DetailedSchedulePresenter {
        return DetailedSchedulePresenter(scope.get())
    }
}
