package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1utils.A1RequestUtils

class ReserveTicketsErrorListener(private val activity: A1Activity) : A1RequestUtils.RequestError {

    // showReservationError maps the 1016/1017/1019/1020/1021 codes to the app's texts.
    override fun onRequestError(error: String, errorCode: String) {
        activity.showReservationError(errorCode, error)
    }
}
