/*
 * Splits the partner list by group type into two pages, partners first and sponsors second, each a
 * PartnersItemFragment with a matching localized tab title. Both pages and titles are built once,
 * in the constructor.
 */
package com.ralnetra.csp72.ui.partners

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.app.partners.PartnerGroupType
import com.ralnetra.csp72.presentation.partners.PartnerUi
import com.ralnetra.csp72.ui.partners_item.PartnersItemFragment

class PartnersPageAdapter(
    fm: FragmentManager,
    context: Context,
    partners: List<PartnerUi>
) : FragmentStatePagerAdapter(fm) {

    /**
     * Entries whose groupType is neither PARTNERS nor SPONSORS appear on no page. An empty group
     * still gets its page, so getCount is always 2.
     */
    private val fragments = partners.filter { it.groupType == PartnerGroupType.PARTNERS }.let { partnerItems ->
            val sponsorItems = partners.filter { it.groupType == PartnerGroupType.SPONSORS }
            listOf(
                PartnersItemFragment.newInstance(partnerItems),
                PartnersItemFragment.newInstance(sponsorItems)
            )
        }

    private val titles = listOf(
        context.getString(R.string.partners_partners),
        context.getString(R.string.partners_sponsors)
    )

    override fun getItem(position: Int): Fragment = fragments[position]
    override fun getPageTitle(position: Int): String = titles[position]
    override fun getCount(): Int = fragments.size
}
