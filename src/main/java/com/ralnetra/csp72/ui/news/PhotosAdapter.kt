/*
 * Feeds a ViewPager with one page per image path or URL and reports taps as the tapped page's
 * index. Glide loads each image and shows a placeholder on failure. Each page's root view doubles
 * as the key the pager tracks, so instantiateItem, isViewFromObject and destroyItem must agree on
 * it. bind swaps the whole image list.
 */
package com.ralnetra.csp72.ui.news

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.ralnetra.csp72.R
import io.reactivex.subjects.PublishSubject

class PhotosAdapter(context: Context) : PagerAdapter() {
    private val images: MutableList<String> = ArrayList()

    private val mLayoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    private val subject = PublishSubject.create<Int>()
    val clickEvent: PublishSubject<Int> = subject

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity check. The cast assumes item_photo_pager has a LinearLayout root, as
        // destroyItem does too.
        return view === `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView: View = mLayoutInflater.inflate(
            R.layout.item_photo_pager, container, false
        )
        val imageView = itemView.findViewById<AppCompatImageView>(R.id.image)

        Glide
            .with(itemView)
            .load(images[position])
            .error(R.drawable.photo_placeholder)
            .into(imageView)

        container.addView(itemView)
        // The captured position is the page index at creation time.
        itemView.setOnClickListener { subject.onNext(position) }
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }

    fun bind(list: List<String>) {
        this.images.clear()
        images.addAll(list)
        notifyDataSetChanged()
    }
}
