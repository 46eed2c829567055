/*
 * A Glide bitmap transformation that rounds all corners of the loaded bitmap. The radius is cut to
 * whole pixels before drawing, so 6.8f draws with 6. The class name, radius and corner type make
 * up the disk-cache key and also drive equals and hashCode, which Glide uses to tell cached
 * results apart.
 */
package transform

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Rounds the corners of a bitmap by radius pixels, with Glide's own rounded-corner drawing.
 */
class RoundCornerTransform(private val radius: Float, private val cornerType: CornerType) :
    BitmapTransformation() {

    enum class CornerType { ALL }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radius.toInt())

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("transform.RoundCornerTransform:$radius:$cornerType".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is RoundCornerTransform && other.radius == radius && other.cornerType == cornerType

    override fun hashCode(): Int = radius.hashCode() * 31 + cornerType.hashCode()
}
