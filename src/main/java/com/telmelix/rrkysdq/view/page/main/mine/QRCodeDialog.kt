/*
 * Shows a centered dialog over a dimmed background, holding a QR code built from the contact value
 * of GlobalData.initializeData, with buttons to save the code to the album or to close. initWindow
 * sizes the window from the dp_200 and dp_290 dimensions. initData renders the code through
 * createQRCode and wires both buttons, each of which dismisses the dialog.
 */
package com.telmelix.rrkysdq.view.page.main.mine

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.base.BaseDialogFragment
import com.telmelix.rrkysdq.model.entity.local.GlobalData

class QRCodeDialog : BaseDialogFragment() {

    private val title by lazy {
        findViewById<TextView>(R.id.dialog_qrcode_title)
    }

    val qrImage by lazy {
        findViewById<ImageView>(R.id.dialog_qrcode_image)
    }

    val saveQR by lazy {
        findViewById<TextView>(R.id.dialog_qrcode_save)
    }

    val closeQR by lazy {
        findViewById<ImageView>(R.id.dialog_qrcode_close)
    }


    override fun getLayoutId(): Int = R.layout.dialog_qrcode

    override fun initView() {}

    override fun initData() {
        // If initializeData or its contact is null, the fixed literal is used instead, so encoding
        // is always attempted.
        val qrcodeStr = GlobalData.initializeData?.contact ?: "123"
        // The code is drawn 143 pixels square. If encoding fails the result is null, and
        // setImageBitmap then leaves the image empty.
        val qrcode = createQRCode(qrcodeStr, 143, 143)
        qrImage.setImageBitmap(qrcode)
        saveQR.setOnClickListener {
            // The file name is the current epoch milliseconds plus .png, so repeated saves get
            // distinct names unless they fall within the same millisecond.
            ImageUtils.save2Album(
                qrcode,
                System.currentTimeMillis().toString() + ".png",
                Bitmap.CompressFormat.PNG
            )
            // The dialog closes straight after the save call, whatever that call's outcome.
            dismiss()
        }
        closeQR.setOnClickListener {
            dismiss()
        }
    }

    override fun initWindow(window: Window?) {
        // The !! throws if no window is passed. The transparent background removes the default
        // dialog frame, so only the layout's views are drawn.
        window!!.setBackgroundDrawable(
            ColorDrawable(
                requireContext().getColor(
                    android.R.color.transparent
                )
            )
        )
        // 设置对话框的宽和高
        window.attributes.width =  resources.getDimension(R.dimen.dp_200).toInt()
        // 开启背景变暗
        window.setFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        )
        // 设置窗口背景的暗化程度为 30%
        window.setDimAmount(0.3f)
        // getDimension returns pixels as a float and toInt truncates it, so 290.7 px becomes 290.
        window.attributes.height = resources.getDimension(R.dimen.dp_290).toInt()
        // 设置窗口居中显示
        window.attributes.gravity = Gravity.CENTER
        // 设置对话框可以取消
        isCancelable = true
    }

    /**
     * Encodes the content as UTF-8 into a QR matrix of the requested size, then copies it pixel by
     * pixel into an ARGB bitmap, with set modules black and the rest white.
     */
    fun createQRCode(content: String, width: Int, height: Int): Bitmap? {
        var qrCodeBitmap: Bitmap? = null
        try {
            val hints = HashMap<EncodeHintType, Any?>()
            hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            val writer = QRCodeWriter()
            val bitMatrix: BitMatrix =
                writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            qrCodeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // r walks x and c walks y, matching setPixel(x, y) and BitMatrix get(x, y). A 143 by
            // 143 request means 20,449 setPixel calls.
            for (r in 0 until width) {
                for (c in 0 until height) {
                    qrCodeBitmap.setPixel(r, c, if (bitMatrix[r, c]) Color.BLACK else Color.WHITE)
                }
            }
        } catch (e: WriterException) {
            // The method then returns null.
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            // Empty content can't be encoded either.
            e.printStackTrace()
        }
        return qrCodeBitmap
    }

}
