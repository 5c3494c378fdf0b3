/*
 * Turns JavaScript-module asset files into string maps and draws round icon bitmaps.
 * getMapFromJson reads an asset through loadJsonFromAsset, which strips the module syntax and the
 * outer whitespace, then parses the text with Gson. The category helpers compare strings
 * case-insensitively against fixed constants. getBackgroundImage paints a filled disc, and overlay
 * can center another bitmap on top of it, such as one made by drawableToBitmap. The object holds
 * no state beyond its constants.
 */
package com.wellatec.jdicons.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape

import androidx.core.content.ContextCompat

import com.wellatec.jdicons.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.nio.charset.StandardCharsets

object JdUtils {
    const val GENERIC_CATEGORY = "generic"
    const val GENERIC_AG_IMPLEMENT_CATEGORY = "generic-ag-implement"
    private const val IMPLEMENT_CATEGORY = "Implement"
    private const val JS_FILE_PATH = "equipment-icon-mapper/"
    private const val JOHN_WELLATEC_MAKE = "JOHN WELLATEC"

    fun getMapFromJson(context: Context, fileName: String): Map<String, String> {
        val jsonMap = loadJsonFromAsset(context, "$JS_FILE_PATH$fileName")
        // TypeToken keeps the generic map type that erasure would otherwise drop.
        val mapType = object : TypeToken<HashMap<String?, String?>?>() {}.type
        // Gson returns null when the asset failed to load or the text is empty, so the caller gets
        // an empty map in those cases.
        return Gson().fromJson(jsonMap, mapType) ?: HashMap()
    }

    private fun loadJsonFromAsset(context: Context, fileName: String): String? {
        var json: String?
        try {
            val `is` = context.assets.open(fileName)
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            // Every match in the text is rewritten, not only the outer syntax, so quotes and
            // semicolons inside values change too.
            json = String(buffer, StandardCharsets.UTF_8)
                    .replace("export default".toRegex(), "") // Removes the JS export statement
                    .replace("'".toRegex(), "\"") // Replaces single quote to double quote
                    .replace(";".toRegex(), "") // Removes semicolons
            // Trims leading and trailing whitespace
            var start = 0
            // Manual trim: any char at or below ' ' counts as whitespace. start walks forward to
            // the first other char, then end walks back. For example, "  {a}\n" gives start 2 and
            // end 4, so the result is "{a}".
            var end = json.length - 1
            var startingWhitespace = true
            while (start <= end) {
                val whitespace = json[if (startingWhitespace) start else end] <= ' '
                if (startingWhitespace) {
                    if (!whitespace) startingWhitespace = false else start++
                } else {
                    if (!whitespace) break
                    end--
                }
            }
            // Empty or all-whitespace text leaves start equal to end + 1, so this yields an empty
            // string.
            json = json.subSequence(start, end + 1).toString()
        } catch (e: IOException) {
            // Read failures return null instead of throwing, and getMapFromJson then falls back to
            // an empty map.
            e.printStackTrace()
            return null
        }
        return json
    }

    /**
     * Case-insensitive, so "John Wellatec" matches; null gives false.
     */
    fun isJohnWellatec(make: String?): Boolean {
        return JOHN_WELLATEC_MAKE.equals(make, ignoreCase = true)
    }

    fun isGeneric(category: String?): Boolean {
        // Null or any other value gives false.
        return GENERIC_CATEGORY.equals(category, ignoreCase = true)
    }

    fun getGenericCategoryClass(category: String?): String {
        // "Implement" in any case maps to the ag-implement class, and null or anything else maps
        // to "generic".
        return if (IMPLEMENT_CATEGORY.equals(category, ignoreCase = true)) {
            GENERIC_AG_IMPLEMENT_CATEGORY
        } else GENERIC_CATEGORY
    }

    fun getBackgroundImage(context: Context, diameter: Int, isSelected: Boolean): Bitmap {
        val resources = context.resources
        val scale = resources.displayMetrics.scaledDensity
        // diameter is scaled by scaledDensity and truncated, so 40 at 2.5 gives 100 px. A result
        // of 0 makes createBitmap throw.
        val diameterPx = (scale * diameter).toInt()
        // A new ARGB_8888 bitmap starts transparent, so the corners outside the oval stay clear.
        val mutableBitmap = Bitmap.createBitmap(diameterPx, diameterPx, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(mutableBitmap)
        val shapeDrawable = ShapeDrawable(OvalShape())
        val paint = shapeDrawable.paint
        paint.color = ContextCompat.getColor(
                context,
                if (isSelected)
                    R.color.john_wellatec_yellow
                else
                    android.R.color.white
        )
        shapeDrawable.intrinsicWidth = diameterPx
        shapeDrawable.intrinsicHeight = diameterPx
        // The bounds, not the intrinsic size, set where the oval is drawn, and here it fills the
        // whole bitmap.
        shapeDrawable.setBounds(0, 0, canvas.width, canvas.height)
        shapeDrawable.draw(canvas)
        return mutableBitmap
    }

    fun overlay(frontBitmap: Bitmap?, backBitmap: Bitmap): Bitmap {
        // config!! throws if the back bitmap reports no config. The result takes the back bitmap's
        // size, so a larger front bitmap is clipped.
        val result = Bitmap.createBitmap(backBitmap.width, backBitmap.height, backBitmap.config!!)
        val canvas = Canvas(result)
        canvas.drawBitmap(backBitmap, 0f, 0f, null)
        if (frontBitmap != null) {
            // 2.toFloat() binds before the division, so the offset is a float. A back width of 100
            // and a front width of 61 give 19.5.
            canvas.drawBitmap(
                    frontBitmap,
                    (backBitmap.width - frontBitmap.width) / 2.toFloat(),
                    (backBitmap.height - frontBitmap.height) / 2.toFloat(),
                    null
            )
        }
        return result
    }

    fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap {
        return if (drawable is BitmapDrawable) {
            // Returns the drawable's own bitmap, and width and height are ignored here.
            drawable.bitmap
        } else {
            // Other drawables are rendered into a fresh width-by-height bitmap.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        }
    }
}
