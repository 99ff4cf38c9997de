/*
 * View holder for the home header row. Each bind sets the translated, spaced app name as the
 * title, points the settings button at the header callback, and loads a language image whose path
 * is built from the current app language. The bound data item is not read.
 */
package ru.alnenor.pozdravleniya.app.screens.home

import ru.alnenor.app.databinding.HomeToolbarItemBinding
import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

class HomeHeaderVH(
    private val binding: HomeToolbarItemBinding,
    private val imageLoader: ImageLoader,
    private val headerCallback: HeaderCallback
) : BaseViewHolder<ViewItem<Boolean>>(binding.root) {

    private fun setTranslates() {

        StringUtil.setText(
            StringUtil.getStrWithSpace(TranslatesUtil.translate("app_name_release", itemView.context)),
            binding.homeCategoriesSectionTitle
        )
    }

    override fun bind(data: ViewItem<Boolean>?) {
        setTranslates()
        // The listener is set again on every bind and replaces the one set before, so a recycled
        // holder never keeps a stale handler.
        binding.homeToCategories.setOnClickListener {
            headerCallback.goToSettingsPage()
        }
        val proportions = intArrayOf(0)
        // The image path is the language-image base followed by the app language code and ".webp",
        // so the image changes when the app language changes.
        imageLoader.loadImage(binding.language, StorageUtil.getLanguageImgUri() + TranslatesUtil.getAppLang() + ".webp", null, proportions, "HomeHeaderVH")
    }

}
