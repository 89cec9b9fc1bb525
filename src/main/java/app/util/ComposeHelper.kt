package app.util

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

/** QR codes for the Sohba invite. */
object ComposeHelper {
    /** The QR matrix of [text] at its natural size (one module per cell), with the given hints. */
    fun encodeQr(text: String, hints: Map<EncodeHintType, Any>): BitMatrix =
        QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, hints)
}
