/*
 * Wraps a section title and its names as a list entry of type NAMES, the Pair that NameVH.bind
 * reads as first and second.
 */
package ru.alnenor.pozdravleniya.app.screens.names;

import android.util.Pair;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;
import ru.alnenor.pozdravleniya.app.core.models.name.Name;

public class NamesItem extends ViewItem<Pair<String, List<Name>>> {

  public NamesItem(Pair<String, List<Name>> data) {
    super(ViewType.NAMES, data);
  }
}
