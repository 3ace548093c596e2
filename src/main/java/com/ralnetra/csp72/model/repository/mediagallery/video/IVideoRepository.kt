/*
 * Contract for loading all videos for a given id as one list.
 */
package com.ralnetra.csp72.model.repository.mediagallery.video

import com.ralnetra.csp72.model.entity.remote.mediagallery.VideoItem

import io.reactivex.Single

interface IVideoRepository {
    fun loadAllVideos(id: Int)
            : Single<List<VideoItem>>
}
