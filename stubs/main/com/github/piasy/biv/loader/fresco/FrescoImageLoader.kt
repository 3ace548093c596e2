// Stand-in for BigImageViewer's Fresco loader, which no registry here serves: it hands on to
// the served com.github.piasy:GlideImageLoader 1.8.1.
package com.github.piasy.biv.loader.fresco

import android.content.Context
import com.github.piasy.biv.loader.ImageLoader
import com.github.piasy.biv.loader.glide.GlideImageLoader

object FrescoImageLoader {
    fun with(context: Context): ImageLoader = GlideImageLoader.with(context)
}
