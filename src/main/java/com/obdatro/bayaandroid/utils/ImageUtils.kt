/*
 * Loads images into ImageViews with Glide, either circle-cropped or center-cropped, and shrinks
 * and compresses bitmaps into files in the cache directory. compressToFile measures the bitmap's
 * allocation and calls getScaledDownBitmap when it is above 5,000,000 bytes, so the longer side
 * becomes at most maxSize. It then derives a quality from the remaining size and writes the
 * compressed bytes to the named cache file.
 */
package com.obdatro.bayaandroid.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.BitmapCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt

fun <T> ImageView.circleImage(uri: T) {
    Glide.with(this.context).load(uri).apply(RequestOptions.circleCropTransform()).into(this)
}

fun <T> ImageView.centerCropLoadImage(uri: T) {
    val requestOptions = RequestOptions().transforms(CenterCrop())
    Glide.with(this.context).load(uri).apply(requestOptions).into(this)
}

/**
 * Keeps the aspect ratio and makes the longer side equal threshold, or returns the same bitmap
 * when that side is already within it; for example, 1000x3000 with threshold 1440 becomes
 * 480x1440.
 */
fun Bitmap.getScaledDownBitmap(threshold: Int): Bitmap {
    var width = this.width
    var height = this.height
    if (this.width < this.height && this.height > threshold) {
        width = (this.width * threshold.toFloat() / this.height).toInt()
        height = threshold
    }

    // Portrait or square bitmap already within the threshold
    if (this.width <= this.height && this.height <= threshold) {
        return this
    }

    if (this.width > this.height && this.width > threshold) {
        height = (this.height * threshold.toFloat() / this.width).toInt()
        width = threshold
    }

    // Landscape or square bitmap already within the threshold
    if (this.height <= this.width && this.width <= threshold) {
        return this
    }

    // A square larger than threshold reaches this point, because the earlier branches need a
    // strict width-height inequality.
    if (this.width == this.height && this.width > threshold) {
        width = threshold
        height = width
    }

    return if (this.width != this.height || this.width > threshold) {
        Bitmap.createScaledBitmap(this, width, height, false)
    } else this
}

fun Bitmap.compressToFile(context: Context, filename: String, maxSize: Int = 1440, format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG) : File {
    var compressedBitmap = this
    val bitmapSize = BitmapCompat.getAllocationByteCount(compressedBitmap)
    //Only images above 5MB are scaled down
    if(bitmapSize > 5000000) {
        compressedBitmap = compressedBitmap.getScaledDownBitmap(maxSize)
    }
    // The quality is inversely proportional to the allocation; for example, 20,000,000 bytes gives
    // 5,000,000 / 20,000,000 × 100 = 25 before lowerThan(100) is applied.
    val quality = (5000000 * 1.0/BitmapCompat.getAllocationByteCount(compressedBitmap) * 100).roundToInt()
            .lowerThan(100)
    val f = File(context.cacheDir, filename)
    // If the file already exists, createNewFile returns false, and the FileOutputStream below
    // truncates and overwrites it.
    f.createNewFile()
    //Convert bitmap to byte array
    val bos = ByteArrayOutputStream()
    // Android ignores quality for the lossless PNG default, so the quality value only changes
    // output for lossy formats such as JPEG.
    compressedBitmap.compress(format, quality, bos)
    val bitmapData = bos.toByteArray()
    //write the bytes in file
    val fos = FileOutputStream(f)
    // use closes the stream even when write or flush throws.
    fos.use {
        fos.write(bitmapData)
        fos.flush()
    }
    return f
}
