/*
 * Builds the catalogue of Cicerone screens the app navigates between. Every entry extends
 * SupportAppScreen and overrides getFragment to call the matching fragment's newInstance factory,
 * so a router command carrying a screen ends with the navigator asking that screen for a fragment.
 * Screens that need no input are singleton objects. Screens that need input are classes that keep
 * their arguments in private vals and forward them unchanged, so any checking of those values is
 * left to the fragments.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.entity.app.info_for_guests.InfoItem
import com.ralnetra.csp72.model.entity.remote.excursion.ExcursionItem
import com.ralnetra.csp72.model.entity.remote.mediagallery.AlbumItem
import com.ralnetra.csp72.model.entity.remote.mediagallery.PhotoItem
import com.ralnetra.csp72.model.entity.remote.schedule.ScheduleItem
import com.ralnetra.csp72.ui.accreditation.AccreditationFragment
import com.ralnetra.csp72.ui.archive.ArchiveFragment
import com.ralnetra.csp72.ui.calendar.CalendarFragment
import com.ralnetra.csp72.ui.calendar.detailedcalendar.DetailedCalendarFragment
import com.ralnetra.csp72.ui.contacts.ContactsFragment
import com.ralnetra.csp72.ui.countrygames.CountryGamesFragment
import com.ralnetra.csp72.ui.excursion.ExcursionsFragment
import com.ralnetra.csp72.ui.excursion.detailedexcursion.DetailedExcursionFragment
import com.ralnetra.csp72.ui.info_for_guests.InfoForGuestsFragment
import com.ralnetra.csp72.ui.info_for_guests_item.InfoForGuestsItemFragment
import com.ralnetra.csp72.ui.mediagallery.MediaGalleryFragment
import com.ralnetra.csp72.ui.mediagallery.photogallery.PhotoGalleryFragment
import com.ralnetra.csp72.ui.mediagallery.photoviewer.PhotoViewerFragment
import com.ralnetra.csp72.ui.mediagallery.videoplayer.VideoPlayerFragment
import com.ralnetra.csp72.ui.news.NewsFragment
import com.ralnetra.csp72.ui.newslist.NewsListFragment
import com.ralnetra.csp72.ui.offlineaccreditation.AccreditationsListFragment
import com.ralnetra.csp72.ui.partners.PartnersFragment
import com.ralnetra.csp72.ui.pdf.PdfFragment
import com.ralnetra.csp72.ui.pdflist.PdfListFragment
import com.ralnetra.csp72.ui.phones.PhonesFragment
import com.ralnetra.csp72.ui.scanner.ScannerFragment
import com.ralnetra.csp72.ui.schedule.ScheduleFragment
import com.ralnetra.csp72.ui.schedule.detailedschedule.DetailedScheduleFragment
import com.google.zxing.BarcodeFormat

import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Serves only as a namespace; the nested screens share no state.
 */
object Screens {

    /**
     * As an object, one instance serves every navigation to this list, yet getFragment still
     * creates a new fragment on each call.
     */
    object Excursion: SupportAppScreen() {
        override fun getFragment() = ExcursionsFragment.newInstance()
    }

    /**
     * A new instance is built per navigation with the chosen item. No screenKey is overridden, so
     * all DetailedExcursion instances keep SupportAppScreen's class-name key whatever item they
     * carry.
     */
    class DetailedExcursion(private val item: ExcursionItem) : SupportAppScreen() {
        override fun getFragment() = DetailedExcursionFragment.newInstance(item)
    }

    object Schedule: SupportAppScreen() {
        override fun getFragment() = ScheduleFragment.newInstance()
    }

    class DetailedSchedule(private val item: ScheduleItem) : SupportAppScreen() {
        override fun getFragment() = DetailedScheduleFragment.newInstance(item)
    }

    object Calendar: SupportAppScreen() {
        override fun getFragment() = CalendarFragment.newInstance()
    }

    /**
     * Carries only a numeric id, not a loaded entity.
     */
    class DetailedCalendar(private val id: Int) : SupportAppScreen() {
        override fun getFragment() = DetailedCalendarFragment.newInstance(id)
    }

    object MediaGallery: SupportAppScreen() {
        override fun getFragment() = MediaGalleryFragment.newInstance()
    }

    /**
     * Both arguments default to null, so Pdf() is valid and hands two nulls to
     * PdfFragment.newInstance.
     */
    class Pdf(private val type: String? = null, private val path: String? = null) : SupportAppScreen() {
        override fun getFragment() = PdfFragment.newInstance(type, path)
    }

    class VideoPlayer(private val url: String) : SupportAppScreen() {
        override fun getFragment() = VideoPlayerFragment.newInstance(url)
    }

    class PhotoGallery(private val album: AlbumItem) : SupportAppScreen() {
        override fun getFragment() = PhotoGalleryFragment.newInstance(album)
    }

    /**
     * The caller packs the photo list and the Int into one Pair; neither is checked here, and the
     * Int is not compared with the list's size before it reaches the fragment.
     */
    class PhotoViewer(private val data: Pair<List<PhotoItem>, Int>) : SupportAppScreen() {
        override fun getFragment() = PhotoViewerFragment.newInstance(data)
    }

    object Scanner: SupportAppScreen() {
        override fun getFragment() = ScannerFragment.newInstance()
    }

    /**
     * The text and the ZXing BarcodeFormat go to the fragment as given; nothing here checks that
     * the text fits the format.
     */
    class Accreditation(private val text: String, private val format: BarcodeFormat) : SupportAppScreen() {
        override fun getFragment() = AccreditationFragment.newInstance(text, format)
    }

    object CountryGames : SupportAppScreen() {
        override fun getFragment() = CountryGamesFragment.newInstance()
    }

    object Contacts : SupportAppScreen() {
        override fun getFragment() = ContactsFragment.newInstance()
    }

    object InfoForGuests : SupportAppScreen() {
        override fun getFragment() = InfoForGuestsFragment.newInstance()
    }

    /**
     * The title and list travel together to the fragment, and an empty list is passed through as
     * is.
     */
    class InfoForGuestsItem(private val title: String, private val infoItemList: List<InfoItem>) : SupportAppScreen() {
        override fun getFragment() = InfoForGuestsItemFragment.newInstance(title, infoItemList)
    }

    object AccreditationsList : SupportAppScreen() {
        override fun getFragment() = AccreditationsListFragment.newInstance()
    }

    /**
     * Here type is required while link may be null, unlike Pdf, where both arguments are optional.
     */
    class PdfList(private val url: String, private val type: String, private val link: String?) : SupportAppScreen() {
        override fun getFragment() = PdfListFragment.newInstance(url, type, link)
    }

    object NewsList : SupportAppScreen() {
        override fun getFragment() = NewsListFragment.newInstance()
    }

    /**
     * News is keyed by an Int, whereas Phones and Partners take their event ids as a String.
     */
    class News(private val newsId: Int) : SupportAppScreen() {
        override fun getFragment() = NewsFragment.newInstance(newsId)
    }

    object Archive: SupportAppScreen() {
        override fun getFragment() = ArchiveFragment.newInstance()
    }

    /**
     * eventId is a String here, so a caller holding a numeric id must convert it first.
     */
    class Phones(private val eventId: String) : SupportAppScreen() {
        override fun getFragment() = PhonesFragment.newInstance(eventId)
    }

    /**
     * Follows the same eventId contract as Phones.
     */
    class Partners(private val eventId: String) : SupportAppScreen() {
        override fun getFragment() = PartnersFragment.newInstance(eventId)
    }

}
