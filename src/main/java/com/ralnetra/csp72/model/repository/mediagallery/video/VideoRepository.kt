/*
 * Loads videos for an id from the remote video API and passes the response through the shared
 * fetchResult transformer.
 */
package com.ralnetra.csp72.model.repository.mediagallery.video

import com.ralnetra.csp72.model.data.remote.mediagallery.video.VideoApi
import com.ralnetra.csp72.model.entity.remote.ApiResponse

class VideoRepository(private val api: VideoApi)
    : IVideoRepository {

    override fun loadAllVideos(id: Int) =
            api.loadAllVideos(id)
                    .compose(ApiResponse.fetchResult())
}
