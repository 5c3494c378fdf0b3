/*
 * Turns a named SVG asset into a Bitmap: the file "svg/<name>.svg" is read from assets, rewritten
 * by ImageManagerWrapper.manipulateSvgFromString using an SvgConfig built from the builder's
 * current size, scale, content mode and color map, then converted with ConversionUtil. The setters
 * only store state and return the same instance for chaining, and nothing is read until build
 * runs, so setter order does not matter. Construction initializes the JDSVGXPActivity singleton
 * before any SVG work, and failures reported through the shared imageManagerError object surface
 * as an IOException from build.
 */
package com.wellatec.jdicons

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.VisibleForTesting
import com.wellatec.svg.ConversionUtil
import com.wellatec.svg.SvgContentMode.ContentMode
import com.wellatec.svg.manager.ImageManagerWrapper
import com.wellatec.svg.microframework.activity.JDSVGXPActivity
import com.wellatec.svg.model.ImageManagerError
import com.wellatec.svg.model.ImageManagerErrorCode.ImageManagerErrorCode
import com.wellatec.svg.model.SvgConfig
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.HashMap

/**
 * Generic implementation of icon builder to create custom SVG manipulated icons.
 *
 * Example:
 * ```
 * IconBuilder(context, "combine")
 *          .setWidth(30f)
 *          .setHeight(30f)
 *          .setPrimaryColor("rgb(6,38,149)")
 *          .build()
 * ```
 *
 * Styleable zones:
 * - primary
 * - secondary
 * - stripe
 */
open class IconBuilder(context: Context, fileName: String) {
    /**
     * Base asset name with no folder or extension; the path is assembled when the file is read.
     */
    private var mFileName: String
    protected var mContext: Context

    protected var mWidth = DEFAULT_WIDTH
    protected var mHeight = DEFAULT_HEIGHT
    /**
     * Starts as the display's scaledDensity, and is used by subclasses to size fallback drawables.
     */
    protected var mScale: Float
    /**
     * The base build ignores this flag; only subclasses such as EquipmentIconBuilder read it to
     * pick their overlay path.
     */
    protected var isOverlay = false

    /**
     * A color left null drops that zone from the style map, so the SVG keeps its own styling
     * there.
     */
    private var mPrimaryColor: String? = null
    private var mSecondaryColor: String? = null
    private var mStripeColor: String? = null

    private var mContentMode: ContentMode = ContentMode.ASPECT_FIT

    /**
     * Filled in by manipulateSvgFromString; the same instance is passed to every build of this
     * builder.
     */
    private var imageManagerError: ImageManagerError = ImageManagerError()

    init {
        JDSVGXPActivity.getInstance()
            .doInitialize(context.applicationContext as Application)

        mScale = context.resources.displayMetrics.scaledDensity
        mContext = context
        mFileName = fileName
    }

    /**
     * Setters return IconBuilder rather than the subclass, but build is open, so a chain started
     * on EquipmentIconBuilder still runs its overridden build.
     */
    fun setWidth(width: Float): IconBuilder {
        mWidth = width
        return this
    }

    fun setHeight(height: Float): IconBuilder {
        mHeight = height
        return this
    }

    fun setScale(scale: Float): IconBuilder {
        mScale = scale
        return this
    }

    fun setContentMode(contentMode: ContentMode): IconBuilder {
        mContentMode = contentMode
        return this
    }

    fun setPrimaryColor(primaryColor: String?): IconBuilder {
        mPrimaryColor = primaryColor
        return this
    }

    fun setSecondaryColor(secondaryColor: String?): IconBuilder {
        mSecondaryColor = secondaryColor
        return this
    }

    fun setStripeColor(stripeColor: String?): IconBuilder {
        mStripeColor = stripeColor
        return this
    }

    /**
     * Build the icon as a Bitmap.
     */
    @Throws(IOException::class)
    open fun build(): Bitmap {
        return getBitmap(fileContents)
    }

    private fun getBitmap(fileContents: String): Bitmap {
        val svgConfig = svgConfig
        val imageManager = ImageManagerWrapper.getInstance()
        // The library reports failure through imageManagerError instead of throwing, so the code
        // must be checked after the call.
        val resultContent = imageManager.manipulateSvgFromString(
            fileContents,
            svgConfig,
            imageManagerError
        )

        // Any code other than NONE becomes an IOException carrying the library's message.
        if (imageManagerError.code != ImageManagerErrorCode.NONE) {
            throw IOException(imageManagerError.message)
        }

        return ConversionUtil.getBitmapFrom(resultContent)
    }

    @get:Throws(IOException::class)
    private val fileContents: String
        get() {
            // For the name "combine" this gives "svg/combine.svg"; a missing asset makes open
            // throw.
            val path = "$SVG_PATH$mFileName$SVG_EXTENSION"
            mContext.assets.open(path).use { stream ->
                val buffer = ByteArray(stream.available())
                stream.read(buffer)
                return String(buffer, StandardCharsets.UTF_8)
            }
        }

    /**
     * Gets the svg config with current builder settings
     */
    private val svgConfig: SvgConfig
        get() {
            // A new config is created on every access, so it reflects the setters called up to
            // that build.
            return SvgConfig().apply {
                width = mWidth
                height = mHeight
                scale = mScale
                contentMode = mContentMode
                keyMap = styleMap
            }
        }

    /**
     * Gets a key value map based on set colors.
     */
    private val styleMap: HashMap<String, String>
        get() {
            // Keys are the styleable zone names; with only a secondary color of "fill:#123456;"
            // the map is {"secondary": "fill:#123456;"}.
            val map = HashMap<String, String>()

            mPrimaryColor?.let {
                map["primary"] = it
            }

            mSecondaryColor?.let {
                map["secondary"] = it
            }

            mStripeColor?.let {
                map["stripe"] = it
            }

            return map
        }

    /**
     * Set the imageManagerError property for testing only. Used to expose error message within value inside of test.
     */
    @VisibleForTesting
    public fun setImageManagerError(imageManagerError: ImageManagerError) {
        this.imageManagerError = imageManagerError
    }


    /**
     * Only sets the flag read by subclass builds; it returns the base type like the other setters.
     */
    fun overlay(overlay: Boolean):IconBuilder {
        isOverlay = overlay
        return this
    }

    companion object {
        /**
         * Used as the size when setWidth and setHeight are never called.
         */
        private const val DEFAULT_WIDTH = 32.0f
        private const val DEFAULT_HEIGHT = 32.0f

        private const val SVG_PATH = "svg/"
        private const val SVG_EXTENSION = ".svg"
    }
}
