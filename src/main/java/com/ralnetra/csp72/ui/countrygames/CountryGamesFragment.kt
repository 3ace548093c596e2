/*
 * Shows one event's name, preview image and description above a vertical menu, and forwards menu
 * choices to CountryGamesPresenter, which drives the screen through setUi, bindData and showAlert.
 * Clicks flow from MenuAdapter's click subject into a subscription made in onViewCreated, and
 * items for the scanner screen first pass a camera permission check. The presenter is resolved
 * from Koin through providePresenter, and a button opens the global navigation drawer.
 */
package com.ralnetra.csp72.ui.countrygames

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.ralnetra.csp72.R
import com.ralnetra.csp72.Screens
import com.ralnetra.csp72.model.entity.remote.event.EventItem
import com.ralnetra.csp72.model.entity.remote.fragmentlauncher.MenuItem
import com.ralnetra.csp72.presentation.countrygames.CountryGamesPresenter
import com.ralnetra.csp72.presentation.countrygames.CountryGamesView
import com.ralnetra.csp72.util.IGlobalNavigation
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions

import io.reactivex.disposables.Disposable

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

@SuppressLint("CheckResult")
class CountryGamesFragment : MvpAppCompatFragment(), CountryGamesView {

    @InjectPresenter
    lateinit var presenter: CountryGamesPresenter
    /**
     * Holds the click subscription from onViewCreated so onDestroyView can dispose it.
     */
    private var sub: Disposable? = null
    /**
     * Created once per fragment, so it outlives view recreation and keeps its items when the
     * RecyclerView is rebuilt.
     */
    private val adapter = MenuAdapter()
    private val drawer : IGlobalNavigation by inject()

    companion object {
        fun newInstance() = CountryGamesFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_country_games, container, false)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireView().findViewById<RecyclerView>(R.id.menu_list_recycler)) {
            layoutManager = LinearLayoutManager(this@CountryGamesFragment.context, RecyclerView.VERTICAL, false)
            adapter = this@CountryGamesFragment.adapter
        }

        // A new subscription is made on each view creation; disposing it in onDestroyView keeps
        // the subject from gathering one subscriber per past view.
        sub = adapter.clickEvent.subscribe { item ->
            // The scanner screen needs camera access before it can be opened
            if (item.screen is Screens.Scanner) {
                Permissions.check(
                    activity,
                    Manifest.permission.CAMERA,
                    null,
                    object : PermissionHandler() {
                        // The presenter learns of a scanner selection only after camera access is
                        // granted; on denial the item is dropped and a toast is shown instead.
                        override fun onGranted() {
                            presenter.onMenuItemSelected(item)
                        }

                        override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
                            Toast.makeText(context, getString(R.string.permission_camera), Toast.LENGTH_SHORT).show()
                        }
                    })
            } else presenter.onMenuItemSelected(item)
        }
        requireView().findViewById<AppCompatImageView>(R.id.btnNav).setOnClickListener {
            drawer.open()
        }
    }

    @SuppressLint("CheckResult")
    override fun setUi(data: EventItem) {
        with(requireView()) {
            findViewById<AppCompatTextView>(R.id.event_name).text = data.name
            // Target.SIZE_ORIGINAL makes Glide load the image at its source size instead of the
            // size of the view.
            Glide.with(this@CountryGamesFragment).load(data.previewImage).override(Target.SIZE_ORIGINAL).into(
                findViewById<AppCompatImageView>(R.id.country_games_preview)
            )
            findViewById<AppCompatTextView>(R.id.event_description).text = data.description
        }
    }

    override fun bindData(menuItems: List<MenuItem>) = adapter.bindAdapter(menuItems)

    /**
     * Asks before leaving the app: only the Yes button passes the link to presenter.openBrowser,
     * while No just dismisses the dialog.
     */
    override fun showAlert(link: String) =
        AlertDialog.Builder(context)
            .setMessage(getString(R.string.alert_go_to_browser))
            .setTitle(getString(R.string.attention))
            .setPositiveButton(
                getString(R.string.dialog_yes)
            ) { _, _ ->
                presenter.openBrowser(link)
            }
            .setNegativeButton(
                getString(R.string.dialog_no)
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .create().show()

    override fun onDestroyView() {
        // Detached so the old view's RecyclerView no longer references the adapter, which the
        // fragment keeps across view recreation.
        requireView().findViewById<RecyclerView>(R.id.menu_list_recycler).adapter = null
        super.onDestroyView()
        sub?.dispose()
    }

    @Suppress("unused")
    @ProvidePresenter
    fun providePresenter(): CountryGamesPresenter = get()
}
