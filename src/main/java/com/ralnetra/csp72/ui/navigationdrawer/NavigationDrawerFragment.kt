/*
 * Side-menu fragment that connects NavigationDrawerPresenter with MenuAdapter. The presenter
 * pushes menu lists in through bindData. Taps travel from the adapter's clickEvent to
 * presenter.onOpenScreenCommand, carrying the menu's screen and eventId. The click subscription is
 * opened in onViewCreated and disposed in onDestroyView, so it lives only as long as the view.
 */
package com.ralnetra.csp72.ui.navigationdrawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.app.menu.Menu
import com.ralnetra.csp72.presentation.navigationdrawer.NavigationDrawerPresenter
import com.ralnetra.csp72.presentation.navigationdrawer.NavigationDrawerView
import io.reactivex.disposables.Disposable
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoin

class NavigationDrawerFragment : MvpAppCompatFragment(), NavigationDrawerView {

    @InjectPresenter
    lateinit var presenter: NavigationDrawerPresenter

    /**
     * The lazy adapter belongs to the fragment rather than the view, so a recreated view reuses it
     * along with its items and focused row.
     */
    private val adapter by lazy { MenuAdapter() }
    private var sub: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_side_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.menu_list).layoutManager =
            LinearLayoutManager(activity)
        view.findViewById<RecyclerView>(R.id.menu_list).adapter = adapter
        // A new subscription is made each time the view is created; onDestroyView disposes the
        // previous one, so at most one is active.
        sub = adapter.clickEvent.subscribe { presenter.onOpenScreenCommand(it.screen, it.eventId) }
    }

    override fun bindData(eventsList: List<Menu>) {
        adapter.bindAdapter(eventsList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sub?.dispose()
    }

    @ProvidePresenter
    fun providePresenter(): NavigationDrawerPresenter {
        // Koin resolves the presenter; the generated binder calls this whenever Moxy needs a new
        // instance.
        return getKoin().get()
    }

}
