package com.pritanor.android.smartechpush.xiaomi

import android.util.Pair

class SMTXiaomiUtility {
    companion object {

        /**
         * Keeps the text before the first "-" and appends "-XR", so "abc-123" becomes "abc-XR". A
         * trid without "-" makes substring(0, -1) throw.
         */
        fun convertToXiaomiTopicTrid(trid: String): String {
            return trid.substring(0, trid.indexOf("-")) + "-XR"
        }

        /**
         * Checks whether the trid is a Xiaomi one and, if so, cuts it at the first "-".
         * @return true and the shortened trid for a Xiaomi trid, else false and the trid unchanged
         */
        fun parseTrid(trid: String): Pair<Boolean, String> {
            return if (trid.endsWith("-XR"))
                // A trid ending with "-XR" always contains a "-", so the cut is safe here.
                Pair(true, trid.substring(0, trid.indexOf("-")))
            else
                Pair(false, trid)
        }
    }
}
