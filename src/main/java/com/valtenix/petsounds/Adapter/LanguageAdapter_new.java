/*
 * Shows a RecyclerView list of languages with one row marked as selected. postrue holds the
 * selected index, first given by the constructor. onBindViewHolder draws the select or deselect
 * icon by comparing postrue with each row's position. A tap stores that row's position in postrue
 * and passes the model and position to OnClickItemListener. Nothing here calls a notify method, so
 * rows redraw their marks only when they are bound again.
 */
package com.valtenix.petsounds.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valtenix.petsounds.PET_TRANSLATE_HelperResizer;
import com.valtenix.petsounds.R;
import com.valtenix.petsounds.heypets.LanguageModel_new;

import java.util.List;

public class LanguageAdapter_new extends RecyclerView.Adapter<LanguageAdapter_new.MyViewHolder> {
    public List<LanguageModel_new> languageList;
    Context context;
    OnClickItemListener mOnClickItemListener;
    /**
     * Index of the marked row; a value outside 0 to size-1, such as -1, leaves every row showing
     * deselect.
     */
    int postrue;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    public interface OnClickItemListener {
        /**
         * Gets the tapped language model and its position, which is also the new postrue.
         */
        void onClickItem(LanguageModel_new listModel_new, int position);
    }

    public LanguageAdapter_new(List<LanguageModel_new> languageList, Context context, OnClickItemListener mOnClickItemListener, int postrue) {
        this.languageList = languageList;
        this.context = context;
        this.mOnClickItemListener = mOnClickItemListener;
        this.postrue = postrue;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_item_new, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.flag_img.setImageResource(languageList.get(holder.getAdapterPosition()).drawRes);
        holder.lan_name.setText(languageList.get(holder.getAdapterPosition()).lan_name);
        // For example, with postrue 2 only the row bound at position 2 shows the select icon.
        if (postrue == position) {
            holder.select.setImageResource(R.drawable.select);
        } else {
            holder.select.setImageResource(R.drawable.deselect);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // postrue is updated before the callback, so a refresh started from inside the
                // callback already draws the new mark.
                postrue = position;
                mOnClickItemListener.onClickItem(languageList.get(holder.getAdapterPosition()), postrue);

            }
        });

    }

    @Override
    public int getItemCount() {
        // Logs the list size on every call, which RecyclerView makes often.
        Log.d("TAG", "getItemCount: "+languageList.size());
        return languageList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView flag_img, select;
        TextView lan_name;
        ConstraintLayout parent;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            flag_img = itemView.findViewById(R.id.flag_img);
            select = itemView.findViewById(R.id.lan_select);
            lan_name = itemView.findViewById(R.id.lan_txt);
            parent = itemView.findViewById(R.id.parent);
            // The row, flag and select icon are passed 940x180, 120x120 and 50x50; the two icons
            // also pass true.
            PET_TRANSLATE_HelperResizer.setSize(itemView.findViewById(R.id.parent),940,180);
            PET_TRANSLATE_HelperResizer.setSize(itemView.findViewById(R.id.flag_img),120,120,true);
            PET_TRANSLATE_HelperResizer.setSize(itemView.findViewById(R.id.lan_select),50,50,true);

        }
    }
}
