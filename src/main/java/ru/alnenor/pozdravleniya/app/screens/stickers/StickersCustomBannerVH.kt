/*
 * Fills a custom sticker-packs banner from the first ad among the "sticker_packs_ad" banner ads,
 * and does all of this again on every bind. Optional fields that are present set the image, title,
 * message and click link, while absent ones leave those views unchanged. The button shows the
 * translated "open" when the ad's app is found on the device. Otherwise it shows the ad's own
 * button title, translated.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers

import android.content.Context
import android.content.pm.PackageManager

import com.bumptech.glide.Glide
import com.norbeza.group.android.sdk.ads.core.utils.CustomAdUtil

import ru.alnenor.app.databinding.StickersCustomBannerAdBinding
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil
import ru.alnenor.pozdravleniya.app.screens.stickers.items.CustomBannerItem

class StickersCustomBannerVH(private val binding: StickersCustomBannerAdBinding,
                             private val context: Context,
                             private val bannerAdService: BannerAdService,
                             private val frcService: RemoteConfigService)
    : BaseViewHolder<CustomBannerItem>(binding.root) {

    private fun initBannerAd() {
        val storageUrl = frcService.getStringValue("storage_link")
        // A missing level anywhere in this chain, or an empty ads list, yields null, and the
        // banner is then left untouched.
        val ad = bannerAdService.getBannerAds("sticker_packs_ad")?.firstAd?.ads?.firstOrNull()
        if (ad != null) {
            ad.iconImg?.let {
                Glide.with(context)
                    .load(storageUrl + it)
                    .into(binding.customStickerPacksBannerPostcard.bannerImage)
            }
            ad.title?.let { binding.customStickerPacksBannerPostcard.bannerTitle.text = it }
            ad.description?.let { binding.customStickerPacksBannerPostcard.bannerMessage.text = it }
            val translateBtn = if (isAppInstalled(ad.appId))  {
                "open"
            } else {
                ad.btnTitle
            }
            binding.customStickerPacksBannerPostcard.txtBtnInstall.text = TranslatesUtil.translate(translateBtn, context)
            binding.customStickerPacksBannerPostcard.statusTitle.text = TranslatesUtil.translate("for_free", context)
            ad.link?.let { link ->
                binding.customStickerPacksBannerPostcard.clickArea.setOnClickListener {
                    CustomAdUtil.openLink(link, context)
                }
            }
        }
    }

    private fun isAppInstalled(packageName: String?): Boolean {
        // A null id, or the package named ru.alnenor.pozdravleniya, counts as not installed, so
        // the banner then shows the ad's button title.
        if (packageName == null || packageName == "ru.alnenor.pozdravleniya") {
            return false
        } else {
            return try {
                // Only whether this lookup throws matters; the returned package info is discarded.
                context.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    override fun bind(data: CustomBannerItem) {
        initBannerAd()
    }
}
