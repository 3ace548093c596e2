// Stand-in for ru.terrakok.cicerone 5's support navigator and screen, which no registry here
// serves. Both hand on to com.github.terrakok:cicerone 7.1's AppNavigator and FragmentScreen.
package ru.terrakok.cicerone.android.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen

open class SupportAppNavigator(activity: FragmentActivity, containerId: Int) :
    AppNavigator(activity, containerId)

abstract class SupportAppScreen : FragmentScreen {
    open fun getFragment(): Fragment? = null

    override fun createFragment(factory: FragmentFactory): Fragment = getFragment()!!
}
