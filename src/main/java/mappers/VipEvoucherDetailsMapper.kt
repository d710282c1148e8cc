/*
 * Copies every field of the e-voucher network response into the UI model under the same name, with
 * no defaults or changes, so the screen shows exactly what the response held.
 */
package mappers

import com.dallenia.vip.members.data.models.VipEVoucherDetailsResponse
import com.dallenia.vip.members.data.models.ui.VipEvoucherDetails

/**
 * The e-voucher details response as the details screen shows it, field for field.
 */
object VipEvoucherDetailsMapper {
    /**
     * A new response field reaches the details screen only once it is added both to
     * VipEvoucherDetails and to this call.
     */
    fun map(response: VipEVoucherDetailsResponse): VipEvoucherDetails = VipEvoucherDetails(
        redeemCreditSuccessImg = response.redeemCreditSuccessImg,
        eVoucherImage = response.eVoucherImage,
        title = response.title,
        successTitle = response.successTitle,
        confirmRedeemCta = response.confirmRedeemCta,
        shareCtaLbl = response.shareCtaLbl,
        benefit = response.benefit,
        code = response.code,
        termsTitle = response.termsTitle,
        eVoucherName = response.eVoucherName,
        eVoucherProviderLogo = response.eVoucherProviderLogo,
        description = response.description,
        copyCta = response.copyCta,
        redeemedOn = response.redeemedOn,
        endDate = response.endDate,
        codeType = response.codeType
    )
}
