// Stand-in for ru.terrakok.cicerone 5, which no registry here serves. It hands on to
// com.github.terrakok:cicerone 7.1: the names the app imports stand for that library's classes.
package ru.terrakok.cicerone

typealias Router = com.github.terrakok.cicerone.Router
typealias NavigatorHolder = com.github.terrakok.cicerone.NavigatorHolder

class Cicerone private constructor(private val cicerone: com.github.terrakok.cicerone.Cicerone<Router>) {
    val router: Router get() = cicerone.router
    val navigatorHolder: NavigatorHolder get() = cicerone.getNavigatorHolder()

    companion object {
        fun create() = Cicerone(com.github.terrakok.cicerone.Cicerone.create())
    }
}
