/*
 * Screen that lists excursions. It sets up a vertical RecyclerView with ExcursionAdapter and
 * forwards row taps and the back button to ExcursionPresenter. Through bindData it shows either
 * the list or a placeholder group. The adapter lives as long as the fragment. The click
 * subscription and the recycler's link to the adapter are made in onViewCreated and undone in
 * onDestroyView, so each created view holds exactly one subscription.
 */
package com.ralnetra.csp72.ui.excursion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.excursion.ExcursionItem
import com.ralnetra.csp72.presentation.excursion.ExcursionPresenter
import com.ralnetra.csp72.presentation.excursion.ExcursionsView

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.koin.android.ext.android.getKoin

class ExcursionsFragment : MvpAppCompatFragment(), ExcursionsView {

    companion object {
        fun newInstance() = ExcursionsFragment()
    }

    @InjectPresenter
    lateinit var presenter: ExcursionPresenter

    private val adapter = ExcursionAdapter()
    /**
     * Tap subscription for the current view; it is disposed in onDestroyView so that a recreated
     * view does not stack a second one.
     */
    private var sub: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_excursions, container, false)
    }

    // Resolved from the Koin root scope
    @ProvidePresenter
    fun providePresenter() = getKoin().get<ExcursionPresenter>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.excursion_recycler).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.excursion_recycler).adapter = adapter
        sub = adapter.clickEvent.subscribe(Consumer { excursionClicked(it) })
        requireView().findViewById<ConstraintLayout>(R.id.back_button).setOnClickListener { presenter.onBackPressed() }
    }

    override fun bindData(list: List<ExcursionItem>) {
        val isEmpty = list.isEmpty()
        with(requireView().findViewById<Group>(R.id.placeholder)) { visibility = if (isEmpty) View.VISIBLE else View.GONE }
        with(requireView().findViewById<RecyclerView>(R.id.excursion_recycler)) { visibility = if (isEmpty) View.GONE else View.VISIBLE }
        // For an empty list the adapter keeps its previous items, and they stay hidden along with
        // the recycler.
        if (!isEmpty) adapter.bindAdapter(list)
    }

    override fun excursionClicked(item: ExcursionItem) {
        presenter.onExcursionClicked(item)
    }

    override fun backPressed() {
        presenter.onBackPressed()
    }

    override fun onDestroyView() {
        // Clearing the adapter unregisters the destroyed RecyclerView from the adapter, which
        // outlives the view.
        requireView().findViewById<RecyclerView>(R.id.excursion_recycler).adapter = null
        super.onDestroyView()
        sub?.dispose()
    }
}
