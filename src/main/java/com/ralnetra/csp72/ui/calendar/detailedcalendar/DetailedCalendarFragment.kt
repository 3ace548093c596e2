/*
 * Shows one calendar entry with its dates, picture and attached documents. The entry's numeric id
 * travels in the fragment arguments from newInstance to onViewCreated, where it is passed to the
 * presenter. The presenter is obtained from Koin and answers through initUi. Taps in the document
 * list flow from FilesAdapter's click stream to presenter.onDocumentClicked. onDestroyView undoes
 * the wiring from onViewCreated, because the adapter field outlives each view.
 */
package com.ralnetra.csp72.ui.calendar.detailedcalendar

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.calendar.CalendarItem
import com.ralnetra.csp72.presentation.calendar.detailedcalendar.DetailedCalendarPresenter
import com.ralnetra.csp72.presentation.calendar.detailedcalendar.DetailedCalendarView
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Locale
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoin

class DetailedCalendarFragment : MvpAppCompatFragment(),
    DetailedCalendarView {

    @InjectPresenter
    lateinit var presenter: DetailedCalendarPresenter

    @ProvidePresenter
    fun providePresenter(): DetailedCalendarPresenter {
        // Moxy calls this through the presenter binder whenever it needs a new presenter instance
        // for this fragment.
        return getKoin().get()
    }

    companion object {
        private const val BUNDLE_ITEM_NAME = "id"

        fun newInstance(id: Int): DetailedCalendarFragment {
            val fragment = DetailedCalendarFragment()
            fragment.arguments = Bundle().apply {
                // The Int is stored as a boxed Serializable and read back with getInt in
                // onViewCreated. A fragment created without newInstance has no arguments, so the
                // !! there throws.
                putSerializable(BUNDLE_ITEM_NAME, id)
            }
            return fragment
        }
    }

    private val adapter: FilesAdapter = FilesAdapter()
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_calendar_detailed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.documents_recycler).also {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }.adapter = adapter


        // The subscription is stored so onDestroyView can dispose it. Without that, a recreated
        // view would subscribe again and each tap would reach the presenter twice.
        disposable = adapter.clickEvent.subscribe {
            presenter.onDocumentClicked(it)
        }


        // The presenter loads the item for this id and later delivers it to initUi.
        presenter.requestCalendarItem(arguments?.getInt(BUNDLE_ITEM_NAME)!!)

        requireView().findViewById<ConstraintLayout>(R.id.back_button).setOnClickListener {
            backPressed()
        }
    }

    override fun backPressed() {
        presenter.onBackPressed()
    }

    override fun initUi(item: CalendarItem) {
        adapter.bindAdapter(item.files)
        // "dd MMMM" gives a two-digit day and the full month name in the device locale. For
        // example, a start on 5 March shows as "05 March" in English. A null time shows "-"
        // instead.
        val format = SimpleDateFormat("dd MMMM", Locale.getDefault())
        requireView().findViewById<AppCompatTextView>(R.id.calendar_name).text = item.name
        requireView().findViewById<AppCompatTextView>(R.id.calendar_place_description).text = item.description
        requireView().findViewById<AppCompatTextView>(R.id.calendar_time_beginning).text =
            item.startTime?.let { format.format(it) } ?: "-"
        requireView().findViewById<AppCompatTextView>(R.id.calendar_time_end).text =
            item.endTime?.let { format.format(it) } ?: "-"
        // SIZE_ORIGINAL makes Glide load the image at its source dimensions instead of scaling it
        // down to the view's measured size.
        Glide
            .with(requireContext())
            .load(Uri.parse(item.image))
            .override(Target.SIZE_ORIGINAL)
            .into(requireView().findViewById<AppCompatImageView>(R.id.calendar_photo))
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that survives view recreation. Detaching it lets the old
        // RecyclerView be released. The click subscription is disposed before super tears the view
        // down.
        requireView().findViewById<RecyclerView>(R.id.documents_recycler).adapter = null
        disposable?.dispose()
        super.onDestroyView()
    }


}
