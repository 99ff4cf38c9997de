/*
 * Wraps a boolean, true by default, as a list item tagged with the HEADER view type.
 */
package ru.alnenor.pozdravleniya.app.screens.home.items

import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType

class HeaderItem(data: Boolean = true) : ViewItem<Boolean>(ViewType.HEADER, data)
