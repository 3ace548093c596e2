/*
 * Builds an InfoForGuestsItemPresenter from just a router and a link router, with no repository or
 * scheduler.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.system.linkhandler.ILinkRouter
import com.ralnetra.csp72.presentation.info_for_guests_item.InfoForGuestsItemPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.terrakok.cicerone.Router

object InfoForGuestsItemPresenterDefinition : Function2<Scope, DefinitionParameters, InfoForGuestsItemPresenter> {
    /**
     * The two gets run in argument order, so a missing Router fails before ILinkRouter is looked
     * up.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InfoForGuestsItemPresenter =
        InfoForGuestsItemPresenter(
            scope.get<Router>(),
            scope.get<ILinkRouter>()
        )
}
