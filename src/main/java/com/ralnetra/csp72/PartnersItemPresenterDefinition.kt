/*
 * Supplies a PartnersItemPresenter whose only dependency is the link router.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.system.linkhandler.ILinkRouter
import com.ralnetra.csp72.presentation.partners_item.PartnersItemPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PartnersItemPresenterDefinition : Function2<Scope, DefinitionParameters, PartnersItemPresenter> {
    /**
     * The parameters argument is not used, so callers cannot pass data through it.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PartnersItemPresenter =
        PartnersItemPresenter(scope.get<ILinkRouter>())
}
