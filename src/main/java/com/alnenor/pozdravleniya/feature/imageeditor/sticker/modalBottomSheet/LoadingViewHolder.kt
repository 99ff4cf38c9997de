/*
 * Holds the loading row's Lottie animation view; construction throws if the inflated layout lacks
 * that view.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.alnenor.pozdravleniya.feature.imageeditor.R

 class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    var lottieAnimationView: LottieAnimationView = itemView.findViewById(R.id.lottie_loading)!!
}
