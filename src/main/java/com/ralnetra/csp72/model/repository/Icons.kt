/*
 * Enumerates a fixed set of icon choices, each pairing a name with a drawable resource id held in
 * id; entries keep their declared order.
 */
package com.ralnetra.csp72.model.repository

import com.ralnetra.csp72.R

enum class Icons(val id: Int) {

    SCHEDULE(R.drawable.ic_schedule),
    PICTURE(R.drawable.ic_picture),
    COMPASS(R.drawable.ic_compass),
    AWARD(R.drawable.ic_award),
    INVITATION(R.drawable.ic_invitation),
    ACCREDITATION(R.drawable.ic_accreditation),
    INFORMATION(R.drawable.ic_info),
    NEWS(R.drawable.ic_news),
    PLACE(R.drawable.ic_place),
    PHONE(R.drawable.ic_phone),
    MESSAGE(R.drawable.ic_mail),
    SCHEDULE_SMALL(R.drawable.ic_schedule_small),
    PARTNERS(R.drawable.ic_partners),
    TICKET(R.drawable.ic_ticket),
    PHONE_EVENT(R.drawable.ic_phone_event);
}
