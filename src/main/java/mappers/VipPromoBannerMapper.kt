package mappers

import com.dallenia.vip.members.data.models.VIPBannerNetworkDataModel
import com.dallenia.vip.members.data.models.ui.VIPPromoBanner

/**
 * The banner of the VIP home response as the promo-banner row shows it, field for field.
 */
fun VIPBannerNetworkDataModel.mapToVipPromoBanner(): VIPPromoBanner = VIPPromoBanner(
    promoBannerId = promoBannerId,
    promoBannerTitle = promoBannerTitle,
    promoBannerCountryCode = promoBannerCountryCode,
    promoBannerUserStage = promoBannerUserStage,
    promoBannerImg = promoBannerImg,
    promoImgAspectRatio = promoImgAspectRatio,
    promoBannerTargetKey = promoBannerTargetKey,
    promoBannerTargetUrl = promoBannerTargetUrl
)
