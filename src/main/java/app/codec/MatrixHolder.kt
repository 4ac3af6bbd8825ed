/*
 * Three untyped slots take their meaning from the constructor that ran, which kind records. Kind 0
 * holds a bitmap pool and two transcoders that transcode chooses between; kind 1 copies an
 * Intent's data, action and type for toString; kind 2 keeps an event, its parameters and an x2_2
 * callback that b forwards to. Kind 3 turns a Data Matrix grid into three slots that isDataBit and
 * readNeighborBits then share: a data-only grid, a grid of modules already read, and the matching
 * Version. Kind 4 leaves all slots null.
 */
package app.codec

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import com.google.zxing.common.BitMatrix as BitGrid
import com.bumptech.glide.load.resource.gif.GifDrawable as AnimatedDrawable
import com.bumptech.glide.load.Options as LoadOptions
import json.JsonUtils
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.google.android.gms.measurement.internal.c0_2
import com.google.android.gms.measurement.internal.x2_2
import com.google.zxing.FormatException
import com.google.zxing.datamatrix.decoder.Version

/**
 * Each method casts the slots to what its own kind stores, so calling it on a holder of another
 * kind can throw at the cast.
 */
class MatrixHolder : Transcoder, c0_2 {
    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    constructor() {
        kind = 4
    }

    constructor(
        bitmapPool: BitmapPool?,
        bitmapTranscoder: BitmapTranscoder?,
        jsonUtils: JsonUtils?
    ) {
        // transcode later casts third to Transcoder, so the object passed here must implement it.
        kind = 0
        first = bitmapPool
        second = bitmapTranscoder
        third = jsonUtils
    }

    constructor(intent: Intent) {
        kind = 1
        first = intent.data
        second = intent.action
        third = intent.type
    }

    constructor(
        callback: x2_2?,
        event: String?,
        params: ArrayList<*>?
    ) {
        // The event goes in first and the callback in third, the slots that b reads back.
        kind = 2
        first = event
        second = params
        third = callback
    }

    // Strips the alignment patterns and copies the data regions into one grid
    constructor(bits: BitGrid) {
        kind = 3
        val numRows = bits.height
        // Only even heights from 8 to 144 with an even width, matching one table entry in both
        // dimensions, get past here; every other grid throws FormatException.
        if (numRows >= 8 && numRows <= 144) {
            val parity = numRows and 1
            if (parity == 0) {
                val numColumns = bits.width
                if (parity != 0 || numColumns and 1 != 0) {
                    throw FormatException.getFormatInstance()
                }
                // The table comes from Version's private VERSIONS field by reflection, and the
                // loop needs at least 48 entries in it.
                val versions = Version::class.java.getDeclaredField("VERSIONS").apply { isAccessible = true }.get(null) as Array<Version>
                for (index in 0 until 48) {
                    val version = versions[index]
                    val symbolSizeRows = version.symbolSizeRows
                    if (symbolSizeRows == numRows) {
                        val symbolSizeColumns = version.symbolSizeColumns
                        if (symbolSizeColumns == numColumns) {
                            this.third = version
                            if (bits.height != symbolSizeRows) {
                                throw IllegalArgumentException("Dimension of bitMatrix must match the version size")
                            }
                            val dataRegionSizeRows = version.dataRegionSizeRows
                            val numDataRegionsRows = symbolSizeRows / dataRegionSizeRows
                            val dataRegionSizeColumns = version.dataRegionSizeColumns
                            val numDataRegionsColumns = symbolSizeColumns / dataRegionSizeColumns
                            // The output keeps only the data regions, so each axis is region count
                            // times region size, e.g. 32 / 14 = 2 regions of 14 rows giving 28
                            // rows.
                            val bits2 = BitGrid(
                                numDataRegionsColumns * dataRegionSizeColumns,
                                numDataRegionsRows * dataRegionSizeRows
                            )
                            for (regionRow in 0 until numDataRegionsRows) {
                                val rowOffset = regionRow * dataRegionSizeRows
                                for (regionColumn in 0 until numDataRegionsColumns) {
                                    val columnOffset = regionColumn * dataRegionSizeColumns
                                    for (i in 0 until dataRegionSizeRows) {
                                        // Each source region is framed by one module on each side,
                                        // hence the stride of size + 2 and the +1; with 14-row
                                        // regions, row 0 of region 1 is read from row 17 and
                                        // written to row 14.
                                        val readRow = (dataRegionSizeRows + 2) * regionRow + 1 + i
                                        val writeRow = rowOffset + i
                                        for (j in 0 until dataRegionSizeColumns) {
                                            if (bits.get((dataRegionSizeColumns + 2) * regionColumn + 1 + j, readRow)) {
                                                bits2.set(columnOffset + j, writeRow)
                                            }
                                        }
                                    }
                                }
                            }
                            // second starts clear and has the same size as first; isDataBit marks
                            // it as modules are read.
                            this.first = bits2
                            this.second = BitGrid(bits2.width, bits2.height)
                            return
                        }
                    }
                }
                throw FormatException.getFormatInstance()
            }
        }
        throw FormatException.getFormatInstance()
    }

    // Reads one module, wrapping positions that fall outside the grid, and marks it as read
    fun isDataBit(row: Int, column: Int, numRows: Int, numColumns: Int): Boolean {
        var r = row
        var c = column
        // A negative row wraps to the bottom and shifts the column by 4 - ((numRows + 4) and 7);
        // with numRows 10 that shift is -2, so (-1, 5) becomes (9, 3).
        if (r < 0) {
            r += numRows
            c += 4 - ((numRows + 4) and 7)
        }
        // This runs after the row step, so a column that step made negative is also wrapped,
        // moving the row by the same rule applied to numColumns.
        if (c < 0) {
            c += numColumns
            r += 4 - ((numColumns + 4) and 7)
        }
        if (r >= numRows) {
            r -= numRows
        }
        (second as BitGrid).set(c, r)
        return (first as BitGrid).get(c, r)
    }

    // Packs the eight modules around (row, column) into one byte
    fun readNeighborBits(row: Int, column: Int, numRows: Int, numColumns: Int): Int {
        // Each read shifts the earlier ones left, so (row - 2, column - 2) ends as bit 7 and (row,
        // column) as bit 0: only the former set gives 128, only the latter gives 1.
        var bits = 0
        if (isDataBit(row - 2, column - 2, numRows, numColumns)) {
            bits = bits or 1
        }
        bits = bits shl 1
        if (isDataBit(row - 2, column - 1, numRows, numColumns)) {
            bits = bits or 1
        }
        bits = bits shl 1
        if (isDataBit(row - 1, column - 2, numRows, numColumns)) {
            bits = bits or 1
        }
        bits = bits shl 1
        if (isDataBit(row - 1, column - 1, numRows, numColumns)) {
            bits = bits or 1
        }
        bits = bits shl 1
        if (isDataBit(row - 1, column, numRows, numColumns)) {
            bits = bits or 1
        }
        bits = bits shl 1
        if (isDataBit(row, column - 2, numRows, numColumns)) {
            bits = bits or 1
        }
        bits = bits shl 1
        if (isDataBit(row, column - 1, numRows, numColumns)) {
            bits = bits or 1
        }
        bits = bits shl 1
        if (isDataBit(row, column, numRows, numColumns)) {
            bits = bits or 1
        }
        return bits
    }

    override fun transcode(resource: Resource<*>, options: LoadOptions?): Resource<*>? {
        val drawable = resource.get() as Drawable
        var input: Resource<*>? = resource
        val transcoder: Any?
        if (drawable is BitmapDrawable) {
            input = BitmapResource.obtain(
                drawable.bitmap,
                first as BitmapPool
            )
            transcoder = second
        } else {
            if (drawable !is AnimatedDrawable) {
                return null
            }
            transcoder = third
        }
        return (transcoder as Transcoder).transcode(input, options)
    }

    /**
     * Passes true, code, error and body to the callback's z with the stored event and parameters;
     * name and headers are not used.
     */
    override fun b(
        name: String?,
        code: Int,
        error: Throwable?,
        body: ByteArray?,
        headers: Map<*, *>?
    ) {
        (third as x2_2).z(true, code, error, body, first as String?, second as List<*>?)
    }

    override fun toString(): String {
        // Other kinds use the default form; kind 1 prints each of uri, action and mimetype only
        // when non-null, so an Intent with only action VIEW gives "NavDeepLinkRequest{ action=VIEW
        // }".
        when (kind) {
            1 -> {
                val s = StringBuilder("NavDeepLinkRequest{")
                val uri = first as Uri?
                if (uri != null) {
                    s.append(" uri=")
                    s.append(uri.toString())
                }
                val action = second as String?
                if (action != null) {
                    s.append(" action=")
                    s.append(action)
                }
                val mimeType = third as String?
                if (mimeType != null) {
                    s.append(" mimetype=")
                    s.append(mimeType)
                }
                s.append(" }")
                return s.toString()
            }
            else -> return super.toString()
        }
    }
}
