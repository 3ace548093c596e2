package com.ralnetra.csp72.model.repository.info_for_guests

import com.ralnetra.csp72.model.data.remote.info_for_guests.InfoForGuestsApi
import com.ralnetra.csp72.model.entity.app.info_for_guests.InfoForGuests
import com.ralnetra.csp72.model.entity.app.info_for_guests.InfoItem
import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.info_for_guests.InfoForGuestsNt
import com.ralnetra.csp72.model.entity.remote.info_for_guests.InfoItemNt

import io.reactivex.Single

class InfoForGuestsRepository(private val api: InfoForGuestsApi) : IInfoForGuestsRepository {

    override fun getInfo() : Single<List<InfoForGuests>> {
        return api.getInfo()
                .compose(ApiResponse.fetchResult())
                .map { it.map { p -> toDomain(p) } }
    }

    /**
     * Copies id and name as they are. An empty items list gives an empty list of domain items.
     */
    private fun toDomain(infoForGuestsNt: InfoForGuestsNt): InfoForGuests =
            InfoForGuests(
                    id = infoForGuestsNt.id,
                    name = infoForGuestsNt.name,
                    items = infoForGuestsNt.items.map { toDomain(it) }

            )

    private fun toDomain(infoItemNt: InfoItemNt) =
            InfoItem(
                    id = infoItemNt.id,
                    name = infoItemNt.name,
                    url = infoItemNt.url
            )
}
