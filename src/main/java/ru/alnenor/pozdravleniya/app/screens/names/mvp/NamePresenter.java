/*
 * Drives the names screen. fetchNames shows a loading state, asks the model for the sections, then
 * either keeps them as originalData and shows them, or passes the failure state to the view.
 * filterData builds a one-section list from originalData: the section whose header matches the
 * first typed letter, keeping only names whose short title starts with the typed text, and it
 * toggles the empty-result layout. Every view call is guarded against a null view, because
 * callbacks can arrive with no view attached.
 */
package ru.alnenor.pozdravleniya.app.screens.names.mvp;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.BasePresenter;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.models.name.Name;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class NamePresenter extends BasePresenter<NameView> {
    private NameModel model;
    private NetworkService netService;
    private List<Pair<String, List<Name>>> originalData; // данные с сервера. не меняем эти данные, потом с ними сравниваем при прохождении по листу поиском

    public NamePresenter(NameModel model, NetworkService netService) {
        this.model = model;
        this.netService = netService;
    }

    public void fetchNames(String categoryLink) {
        if (view != null) {
            view.setState(NetworkState.createLoadingState());
        }
        // The idling reset happens before the request, and both callbacks stop it, so each load
        // ends the idling it started.
        MainConfigs.resetIdlingByApi();
        model.loadNameList(categoryLink, new LoadInterface<List<Pair<String, List<Name>>>>() {
            @Override
            public void onSuccess(List<Pair<String, List<Name>>> data) {
                // Only a successful load replaces originalData; a failure leaves earlier data in
                // place for filtering.
                originalData = data;
                displayData(data);
                MainConfigs.stopIdlingForQAEByApi("fetchNames");
            }

            @Override
            public void onFails(NetworkState netState) {
                if (view != null) {
                    view.setState(netState);
                }
                MainConfigs.stopIdlingForQAEByApi("fetchNames");
            }
        });
    }

    public void filterData(String newText) {
        if (view != null) {
            if (newText.isEmpty()) { // возвращаем оригинальные данные
                if (originalData != null) {
                    displayData(originalData);
                }
                // The empty layout is hidden on cleared text even when no data was ever loaded.
                view.hideEmptyNameLayout();
                return;
            }

            if (originalData == null || originalData.isEmpty()) {
                return;
            }
            // The text is lower-cased for the startsWith match on short titles, while the header
            // match ignores case anyway.
            String lowerText = newText.toLowerCase();

            // Sections are checked in order; each section before the match shows the empty layout.
            // If no header matches, the empty layout stays shown and the list on screen is left as
            // it was.
            for (Pair<String, List<Name>> namesData : originalData) {
                if (namesData.first.equalsIgnoreCase(String.valueOf(lowerText.charAt(0)))) { // находим по первой букве
                    List<Pair<String, List<Name>>> newList = new ArrayList<>(); // возвращаемый список
                    List<Name> innerList = new ArrayList<>(); // внутренний список
                    // The empty layout is shown for a miss only while nothing has matched yet, and
                    // it is hidden on every match. So for "an", a section with "Boris, Anna" ends
                    // hidden, and one with only "Boris" ends shown.
                    for (Name name : namesData.second) {
                        if (name.getShortTitle().toLowerCase().startsWith(lowerText)) {
                            innerList.add(name);
                            view.hideEmptyNameLayout();
                        } else {
                            if (innerList.isEmpty()) {
                                view.showEmptyNameLayout();
                            }
                        }
                    }
                    // The new header is the first character of the text as typed, not lower-cased.
                    newList.add(Pair.create(String.valueOf(newText.charAt(0)), innerList));
                    displayData(newList);
                    return;
                } else {
                    view.showEmptyNameLayout();
                }
            }
        }
    }

    private void displayData(List<Pair<String, List<Name>>> data) {
        // Shows the given list whenever a view is attached.
        if (view != null) {
            view.setNamesList(data);
            view.showDataLayout();
            // Both the full list and filtered lists pass through here, so each display also resets
            // the view to the success state.
            view.setState(NetworkState.createSuccessState());
        }
    }

    /**
     * Reports whether originalData, passed through ListUtil.safe, has at least one section.
     */
    public boolean hasData() {
        return !ListUtil.safe(originalData).isEmpty();
    }
}
