/*
 * Displays one news item: a cover image, title, text, date, hashtag, a paged photo gallery and a
 * list of attached documents. onViewCreated wires the documents list and asks the presenter for
 * the news by the id from the arguments. It also routes photo, document and back taps to the
 * presenter. loadData fills the views and hides the gallery parts that have nothing to show. Click
 * subscriptions live in one CompositeDisposable, which onDestroyView clears along with the
 * adapters.
 */
package com.ralnetra.csp72.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.news.News
import com.ralnetra.csp72.presentation.news.NewsPresenter
import com.ralnetra.csp72.presentation.news.NewsView
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoin
import java.text.SimpleDateFormat
import java.util.Locale

class NewsFragment : MvpAppCompatFragment(),
    NewsView {

    @InjectPresenter
    lateinit var presenter: NewsPresenter

    /**
     * Null only when the fragment has no arguments; a bundle without the key yields 0.
     */
    private val newsId: Int? by lazy {
        arguments?.getInt(BUNDLE_ITEM_NAME)
    }

    /**
     * Lazy because requireContext works only once the fragment is attached.
     */
    private val photosAdapter: PhotosAdapter by lazy {
        PhotosAdapter(requireContext())
    }

    /**
     * Created with the fragment, so the same adapter is reattached each time the view is
     * recreated.
     */
    private val documentsAdapter: DocumentsAdapter = DocumentsAdapter()
    private val disposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_news,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.documents_recycler).adapter = documentsAdapter
        requireView().findViewById<RecyclerView>(R.id.documents_recycler).layoutManager =
            LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )

        presenter.getNews(newsId)

        // Subscriptions go into disposable so onDestroyView can drop them; each view creation adds
        // a fresh pair.
        photosAdapter.clickEvent
            .subscribe {
                presenter.onPhotoClicked(it)
            }.addTo(disposable)

        documentsAdapter.clickEvent
            .subscribe {
                presenter.onDocumentClicked(it)
            }.addTo(disposable)

        requireView().findViewById<ConstraintLayout>(R.id.back_button).setOnClickListener {
            presenter.onBackPressed()
        }
    }

    override fun loadData(news: News) {
        Glide.with(requireContext())
            .load(news.cover)
            .into(requireView().findViewById<AppCompatImageView>(R.id.news_photo))
        requireView().findViewById<AppCompatTextView>(R.id.news_name).text = news.title
        requireView().findViewById<AppCompatTextView>(R.id.news_text).text = news.text
        // With no creation date, the date view keeps whatever text it already had. The pattern
        // gives the day, the full month name and the year in the device locale, e.g. 05 March 2021
        // in English.
        news.createdAt?.let {
            requireView().findViewById<AppCompatTextView>(R.id.date).text =
                SimpleDateFormat(
                    "dd MMMM yyyy",
                    Locale.getDefault()
                ).format(it)
        }
        requireView().findViewById<AppCompatTextView>(R.id.hashtag).text = news.hashtag
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = photosAdapter
        // Photos without a path are left out.
        photosAdapter.bind(news.tidingPhotos.orEmpty().mapNotNull { it.path })
        // With null files the list keeps its previous contents; an empty list clears it.
        news.tidingFiles?.let { documentsAdapter.bindAdapter(it) }
        // Builds one tab per pager page and keeps the selected tab in step with the page.
        requireView().findViewById<TabLayout>(R.id.tabLayout2)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))

        requireView().findViewById<AppCompatImageView>(R.id.button_left).setOnClickListener {
            // ViewPager clamps the index to the page range, so pressing left on the first photo
            // stays there.
            requireView().findViewById<ViewPager>(R.id.viewPager).currentItem =
                requireView().findViewById<ViewPager>(R.id.viewPager).currentItem - 1
            requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(
                requireView().findViewById<ViewPager>(R.id.viewPager).currentItem,
                true
            )
        }

        requireView().findViewById<AppCompatImageView>(R.id.button_right).setOnClickListener {
            // Likewise, pressing right on the last photo stays on the last one.
            requireView().findViewById<ViewPager>(R.id.viewPager).currentItem =
                requireView().findViewById<ViewPager>(R.id.viewPager).currentItem + 1
            requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(
                requireView().findViewById<ViewPager>(R.id.viewPager).currentItem,
                true
            )
        }

        // With no photos the whole gallery is hidden; otherwise only the arrows are made visible,
        // and the pager and tabs keep their current visibility.
        if (news.tidingPhotos.isNullOrEmpty()) {
            requireView().findViewById<ViewPager>(R.id.viewPager).visibility = View.GONE
            requireView().findViewById<TabLayout>(R.id.tabLayout2).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.button_left).visibility =
                View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.button_right).visibility =
                View.GONE
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.button_left).visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.button_right).visibility =
                View.VISIBLE
        }

        // The divider is hidden when there are no documents and is never shown again here.
        if (news.tidingFiles.isNullOrEmpty()) {
            requireView().findViewById<AppCompatImageView>(R.id.bottom_line).visibility = View.GONE
        }

        // A single photo still shows in the pager, but the tabs and arrows have nothing to switch
        // to. This runs after the block above, so it overrides the arrows made visible there.
        if (news.tidingPhotos?.size == 1) {
            requireView().findViewById<TabLayout>(R.id.tabLayout2).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.button_left).visibility =
                View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.button_right).visibility =
                View.GONE
        }
    }

    override fun onDestroyView() {
        // Adapters are detached so the destroyed views drop them. clear, unlike dispose, leaves
        // the composite usable for the next view.
        requireView().findViewById<RecyclerView>(R.id.documents_recycler).adapter = null
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = null
        disposable.clear()
        super.onDestroyView()
    }

    @ProvidePresenter
    fun providePresenter(): NewsPresenter = getKoin().get()

    companion object {
        private const val BUNDLE_ITEM_NAME = "id"

        // Stores the id under BUNDLE_ITEM_NAME, where newsId reads it.
        fun newInstance(id: Int): NewsFragment {
            val fragment = NewsFragment()
            val bundle = Bundle()
            bundle.putInt(BUNDLE_ITEM_NAME, id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
