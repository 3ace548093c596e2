/*
 * Shows the media gallery as two swipeable tabs, photos and videos, with a back button. A tab
 * layout is tied to a view pager, and PageAdapter supplies the pages and titles. The back button
 * goes to the Moxy presenter, which comes from Koin's root scope.
 */
package com.ralnetra.csp72.ui.mediagallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnetra.csp72.R
import com.ralnetra.csp72.presentation.mediagallery.MediaGalleryPresenter
import com.ralnetra.csp72.presentation.mediagallery.MediaGalleryView
import kotlinx.android.synthetic.main.fragment_media_gallery.view.*
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoin

class MediaGalleryFragment : MvpAppCompatFragment(), MediaGalleryView {

    companion object {
        fun newInstance() : MediaGalleryFragment {
            return MediaGalleryFragment()
        }
    }

    @InjectPresenter
    lateinit var presenter: MediaGalleryPresenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_media_gallery, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With autoRefresh set to true, the tabs re-read their titles when the adapter is set
        // next, so wiring tabs before the adapter still shows PageAdapter's titles.
        requireView().tabLayout.setupWithViewPager(requireView().pager, true)
        // childFragmentManager makes the album and video pages children of this fragment, so they
        // share its lifecycle.
        requireView().pager.adapter = PageAdapter(childFragmentManager, requireContext())

        requireView().back_button.setOnClickListener { backPressed() }
    }

    /**
     * Back handling is left to the presenter; the view does no navigation itself.
     */
    override fun backPressed() {
        presenter.onBackPressed()
    }

    @ProvidePresenter
    fun providePresenter(): MediaGalleryPresenter {
        return getKoin().scopeRegistry.rootScope.get()
    }
}
