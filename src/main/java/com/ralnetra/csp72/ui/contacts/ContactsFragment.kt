/*
 * Contacts screen: it inflates a list and a progress bar, and gets ContactsPresenter from Koin
 * through Moxy. It implements ContactsView so the presenter can fill the list and hide the
 * progress bar. The adapter is created once per fragment instance and attached to each new
 * RecyclerView in onViewCreated.
 */
package com.ralnetra.csp72.ui.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.contacts.ContactsItem
import com.ralnetra.csp72.presentation.contacts.ContactsPresenter
import com.ralnetra.csp72.presentation.contacts.ContactsView

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.koin.android.ext.android.get

class ContactsFragment : MvpAppCompatFragment(), ContactsView {

    @InjectPresenter
    lateinit var presenter: ContactsPresenter

    /**
     * Moxy calls this only when it has to create a presenter; a presenter it has kept is reused
     * instead.
     */
    @ProvidePresenter
    fun providePresenter(): ContactsPresenter = get()

    private val adapter = ContactsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_contacts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.rvContacts).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvContacts).adapter = adapter
    }

    override fun loadContacts(contacts: List<ContactsItem>) {
        adapter.bindAdapter(contacts)
    }

    override fun stopLoading() {
        // requireView throws when the fragment currently has no view.
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    companion object {
        fun newInstance(): ContactsFragment = ContactsFragment()
    }
}
