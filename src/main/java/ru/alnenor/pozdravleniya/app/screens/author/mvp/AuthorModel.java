/*
 * Wraps PostcardsModel for the author screen and adds nothing of its own, so all loading and
 * paging logic sits in the superclass.
 */
package ru.alnenor.pozdravleniya.app.screens.author.mvp;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsModel;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.ApiPostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.FireStorePostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;

/**
 * An author's postcards are loaded and paged by PostcardsModel through an author query.
 */
public class AuthorModel extends PostcardsModel {

    public AuthorModel(ApiPostcardsRepository apiPostcardsRepository, MyPostcardRepository myPostcardRepository,
                       FireStorePostcardsRepository fireStorePostcardsRepository, Context context,
                       RemoteConfigService frcService) {
        // Context comes before frcService here but after it in the superclass call; the distinct
        // types keep a swap from compiling.
        super(apiPostcardsRepository, myPostcardRepository, fireStorePostcardsRepository, frcService, context);
    }
}
