/*
 * Checks a licensing grace-period deadline and, once that deadline has passed, builds a warning
 * text from strings decrypted at run time.
 */
package com.zallador.talsec_security.security.api

import strings.StringDecryptor

object TalsecWarning {

    /** Very simple licensing check function to produce warning after the end of grace period */
    fun checkGracePeriod(gracePeriodDueDate: Long?) {
        // A null due date means no grace period applies, so nothing is checked.
        if (gracePeriodDueDate == null) return

        val dueDateTimestamp = gracePeriodDueDate
        // Compares wall-clock epoch milliseconds, so a due date of 1000 counts as passed once
        // currentTimeMillis reaches 1001; an exactly equal time is still within the period.
        if (System.currentTimeMillis() > dueDateTimestamp) {
            // The message is built by joining four decrypted pieces, three of which are first
            // passed through decode.
            val printWarning = (StringDecryptor.decrypt("DD3464573BFC1B85851AFB516C601FD1B410FF6E222082D35756EBBF4A3888E8E7396F0377A92AA1B839BE224E4453D1B31DFF2305618BD8425CB9B9417BF2")
                    + StringDecryptor.decrypt(StringDecryptor.decode("C028211436FB58828E49EA196F2F1F94B30DF63A562E88805315BCAE4A3B9FA7E53362163BB50C89860CBE026F7B1998AE1FE96E192FCED45A50EBB8402391E4EC7221"))
                    + StringDecryptor.decrypt(StringDecryptor.decode("C03A21033FFC0BC0821AED046F2F0482E01FFF20133387C31241A4FC443994A7E82C71573EFB0B948A07FD1479234D88AF0DBA3D1E2E9BCC5615A8B34B2199E4FD7C55163BE61D83CB1AFF1D6F7C4D97AF0ABA3C132F8BD75359E5FC"))
                    + StringDecryptor.decrypt(StringDecryptor.decode(
                        "C628691225E211938E45BE05626A4D90B008BA3E042E9AC55141A2B34B759BE6E77C631277E71D939F1BF7127E6A09D1A11EEE2B04619AC85715ACAE44369DA7F939731E38F154C08A07FA51597A1D81AF0AEE61250DAF805E5CA6B551309CA7E83F621825F1118E8C49EA1E2A7B0594E02BEF2C05229CC94241A2B34B7599E0FB39641A32FB0CCEE1")))
            StringDecryptor.decrypt(StringDecryptor.decode("C808553219C131AFA549BE2A4B6C1998AF16BA3C13309BC94050AF81"))
        }
    }
}
