/*
 * Feeds the gallery pager a fixed list of two pages, albums then videos, with titles from string
 * resources. The page order and the title order must match.
 */
package com.ralnetra.csp72.ui.mediagallery

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralnetra.csp72.R
import com.ralnetra.csp72.ui.mediagallery.albums.AlbumsFragment
import com.ralnetra.csp72.ui.mediagallery.video.VideoFragment

class PageAdapter(fm: FragmentManager, context: Context) : FragmentStatePagerAdapter(fm) {

    /**
     * Both pages are made once, when the adapter is built; getItem returns these same instances.
     * Any position other than 0 or 1 throws IndexOutOfBoundsException.
     */
    private val fragments: List<Fragment> =
        listOf(AlbumsFragment.newInstance(), VideoFragment.newInstance())
    /**
     * Index 0 titles the albums page and index 1 the video page.
     */
    private val titles: List<String> =
        listOf(context.getString(R.string.gallery_photo), context.getString(R.string.gallery_video))

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): String {
        return titles[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
