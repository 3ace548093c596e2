/*
 * Checks how responses are unwrapped, which topic a language gets and what the mappers output,
 * using plain JVM values. The responses are fed through their fetchResult transformers on Singles
 * that are already done, so each test() observer holds its result at once.
 */
package com.ralnetra.csp72.rules

import com.google.gson.Gson
import com.ralnetra.csp72.model.entity.mappers.toDomain
import com.ralnetra.csp72.model.entity.mappers.toPartnerUiList
import com.ralnetra.csp72.model.entity.app.partners.PartnerGroupType
import com.ralnetra.csp72.model.entity.app.phones.PhonesGroup
import com.ralnetra.csp72.model.entity.remote.ApiError
import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.ApiResponseWithMeta
import com.ralnetra.csp72.model.entity.remote.WrongResponseException
import com.ralnetra.csp72.model.entity.remote.partners.PartnerGroupsNt
import com.ralnetra.csp72.model.entity.remote.phones.PhonesGroupNt
import com.ralnetra.csp72.services.Topics
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class ResponseRulesTest {

    /**
     * Lets each case below read as a response followed by its unwrapped result.
     */
    private fun <T> ApiResponse<T>.result() = Single.just(this).compose(ApiResponse.fetchResult())

    @Test
    fun apiResponseGivesDataOnlyWithStatusTrueAndData() {
        ApiResponse(true, "data", null).result().test().assertValue("data")
        // Status without data fails, even with status true.
        ApiResponse<String?>(true, null, null).result().test().assertError(WrongResponseException::class.java)
        // The first of the listed errors is the one passed on.
        ApiResponse<String?>(false, null, listOf(ApiError(1, "first"), ApiError(2, "second")))
            .result().test().assertError { it is ApiError && it.message == "first" }
    }

    @Test
    fun apiResponseWithMetaKeepsMetaAndFailsLikeApiResponse() {
        // On success the whole response comes out, so meta stays beside data.
        Single.just(ApiResponseWithMeta(true, "data", null, "meta"))
            .compose(ApiResponseWithMeta.fetchResult())
            .test().assertValue { it.data == "data" && it.meta == "meta" }
        // Status false with no errors listed fails with WrongResponseException, not with an
        // ApiError.
        Single.just(ApiResponseWithMeta<String?, String?>(false, null, null, null))
            .compose(ApiResponseWithMeta.fetchResult())
            .test().assertError(WrongResponseException::class.java)
    }

    @Test
    fun topicFollowsTheLanguageAndFallsBackToAll() {
        // Only en gets its own topic here; ru and de both get all.
        assertEquals("all_en", Topics.getTopic("en").value)
        assertEquals("all", Topics.getTopic("ru").value)
        assertEquals("all", Topics.getTopic("de").value)
    }

    @Test
    fun mappersKeepEachPartnersGroupTypeAndThePhones() {
        // The keyword decides the type, partners becoming PARTNERS and sponsors SPONSORS. The two
        // groups stay apart even though both hold partner 7.
        val groups = Gson().fromJson(
            """[{"id":1,"name":"P","keyword":"partners","items":[{"id":7,"name":"A","url":"a.example","logo":"l"}]},
               {"id":2,"name":"S","keyword":"sponsors","items":[{"id":7,"name":"A","url":"a.example","logo":"l"}]}]""",
            Array<PartnerGroupsNt>::class.java
        ).map { it.toDomain() }
        assertEquals(
            listOf(PartnerGroupType.PARTNERS, PartnerGroupType.SPONSORS),
            groups.toPartnerUiList().map { it.groupType }
        )
        // The phone group maps field for field, and its numbers keep their order.
        assertEquals(
            PhonesGroup(3, "Desk", listOf("+1 555 0100", "+1 555 0101")),
            PhonesGroupNt(3, "Desk", listOf("+1 555 0100", "+1 555 0101")).toDomain()
        )
    }
}
